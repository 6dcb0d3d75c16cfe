// Minecraft stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.resources.*;
public class GuiGraphicsExtractor {
	public final List<Blit> blits = new ArrayList<>();
	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(texture, x));
	}
	public record Blit(Identifier texture, int x) {}
}
