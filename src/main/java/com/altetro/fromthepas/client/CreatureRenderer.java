/*
 * Renders the mod's creatures with one generic mob renderer: each static factory bakes a model
 * layer, wraps it in the matching model class and passes a texture, while the constructor fixes
 * the shadow radius for all of them. getTextureLocation ignores the render state and returns the
 * texture chosen at construction, and the plain living-entity state is the only data the models
 * get.
 */
package com.altetro.fromthepas.client;

import com.altetro.fromthepas.BlastFromThePastMod;
import com.altetro.fromthepas.entity.BoneHead;
import com.altetro.fromthepas.entity.Snavel;
import com.altetro.fromthepas.entity.TamedBoneHead;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

/**
 * One renderer serves every creature; each brings only its texture and
 * baked model, and all share the same shadow size.
 */
public class CreatureRenderer<T extends Mob>
		extends MobRenderer<T, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {

	public static final ModelLayerLocation BONE_HEAD_LAYER =
			new ModelLayerLocation(BlastFromThePastMod.id("bone_head"), "main");
	public static final ModelLayerLocation SNAVEL_LAYER =
			new ModelLayerLocation(BlastFromThePastMod.id("snavel"), "main");

	/**
	 * Both bone head factories use this texture and BONE_HEAD_LAYER, so BoneHead and TamedBoneHead
	 * render identically.
	 */
	public static final Identifier BONE_HEAD_TEXTURE = BlastFromThePastMod.id("textures/ravag.png");
	public static final Identifier SNAVEL_TEXTURE = BlastFromThePastMod.id("textures/snavel.png");

	public static final float SHADOW_RADIUS = 0.5F;

	private final Identifier texture;

	public CreatureRenderer(EntityRendererProvider.Context context, EntityModel<LivingEntityRenderState> model,
			Identifier texture) {
		super(context, model, SHADOW_RADIUS);
		this.texture = texture;
	}

	public static CreatureRenderer<BoneHead> boneHead(EntityRendererProvider.Context context) {
		return new CreatureRenderer<>(context, new BoneHeadModel(context.bakeLayer(BONE_HEAD_LAYER)), BONE_HEAD_TEXTURE);
	}

	public static CreatureRenderer<TamedBoneHead> tamedBoneHead(EntityRendererProvider.Context context) {
		return new CreatureRenderer<>(context, new BoneHeadModel(context.bakeLayer(BONE_HEAD_LAYER)), BONE_HEAD_TEXTURE);
	}

	public static CreatureRenderer<Snavel> snavel(EntityRendererProvider.Context context) {
		return new CreatureRenderer<>(context, new SnavelModel(context.bakeLayer(SNAVEL_LAYER)), SNAVEL_TEXTURE);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A fresh base state with no creature-specific fields, so models animate only from generic
		// values such as walk position and head rotation.
		return new LivingEntityRenderState();
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return this.texture;
	}
}
