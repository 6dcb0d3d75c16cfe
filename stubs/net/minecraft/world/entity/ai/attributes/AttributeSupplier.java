// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class AttributeSupplier {
	private final Map<String, Double> values;
	private AttributeSupplier(Map<String, Double> values) { this.values = values; }
	/**
	 * A missing attribute fails on unboxing here, unlike Minecraft, which throws
	 * IllegalArgumentException.
	 */
	public double getValue(String attribute) { return values.get(attribute); }
	public static Builder builder() { return new Builder(); }
	public static class Builder {
		private final Map<String, Double> values = new HashMap<>();
		public Builder add(String attribute, double value) {
			values.put(attribute, value);
			return this;
		}
		public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
	}
}
