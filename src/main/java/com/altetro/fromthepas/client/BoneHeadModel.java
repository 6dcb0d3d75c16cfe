/*
 * Builds a head, a body and two legs on a 32 by 32 texture in createBodyLayer. The constructor
 * takes the root baked from that layer and looks up the head and legs by the same names. setupAnim
 * turns the head to the state's angles and swings the legs in opposite phase, and the body is
 * never moved.
 */
package com.altetro.fromthepas.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.util.Mth;

public class BoneHeadModel extends EntityModel<LivingEntityRenderState> {
	private final ModelPart head;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;

	public BoneHeadModel(ModelPart root) {
		super(root);
		// These names must match the ones in createBodyLayer, including the lower-case leftleg and
		// rightleg, or getChild throws.
		this.head = root.getChild("head");
		this.leftLeg = root.getChild("leftleg");
		this.rightLeg = root.getChild("rightleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A box w by h by d uses a texture area 2(w+d) wide and d+h tall. The head's 6 by 5 by 6
		// box takes 24 by 11, so the body starts at v 11 and the legs at u 24.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -5.0F, -3.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 18.0F, 0.0F));

		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 11).addBox(-2.0F, 0.0F, -1.5F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 18.0F, 0.0F));

		partdefinition.addOrReplaceChild("leftleg", CubeListBuilder.create().texOffs(24, 0).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, 21.0F, 0.0F));

		partdefinition.addOrReplaceChild("rightleg", CubeListBuilder.create().texOffs(24, 0).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, 21.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void setupAnim(LivingEntityRenderState bodyState) {
		super.setupAnim(bodyState);
		this.head.yRot = bodyState.yRot * Mth.DEG_TO_RAD;
		this.head.xRot = bodyState.xRot * Mth.DEG_TO_RAD;
		// The swing peaks at 1.4 radians times the walk speed. At pos 0 and speed 1, the left leg
		// gets 1.4 and the right leg, shifted by pi, gets -1.4.
		this.leftLeg.xRot = Mth.cos(bodyState.walkAnimationPos * 0.6662F) * 1.4F * bodyState.walkAnimationSpeed;
		this.rightLeg.xRot = Mth.cos(bodyState.walkAnimationPos * 0.6662F + (float)Math.PI) * 1.4F * bodyState.walkAnimationSpeed;
	}
}
