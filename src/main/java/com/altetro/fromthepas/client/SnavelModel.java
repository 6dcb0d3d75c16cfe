/*
 * Builds and animates a model with a body, two arm groups under it, and two head groups named head
 * and head2 at the root. createBodyLayer defines the mesh on a 128 by 128 texture, and the
 * constructor finds the same parts again by their string names, so both must agree on names and
 * nesting. Each frame, setupAnim hands the render state's walk and view values to animate, which
 * turns both heads toward the view angles and swings the arms in opposite phase.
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

public class SnavelModel extends EntityModel<LivingEntityRenderState> {
	private final ModelPart body;
	private final ModelPart cube_r1;
	private final ModelPart leftArm;
	private final ModelPart cube_r2;
	private final ModelPart rightArm;
	private final ModelPart cube_r3;
	private final ModelPart rightHead;
	private final ModelPart cube_r4;
	private final ModelPart cube_r5;
	private final ModelPart leftHead;
	private final ModelPart cube_r6;
	private final ModelPart cube_r7;

	/**
	 * Each path of child names must match the names and nesting used in createBodyLayer; the arm
	 * groups sit under body, and the heads sit directly under the root.
	 */
	public SnavelModel(ModelPart root) {
		super(root);
		this.body = root.getChild("body");
		this.cube_r1 = root.getChild("body").getChild("cube_r1");
		this.leftArm = root.getChild("body").getChild("zleftarm");
		this.cube_r2 = root.getChild("body").getChild("zleftarm").getChild("cube_r2");
		this.rightArm = root.getChild("body").getChild("zrightarm");
		this.cube_r3 = root.getChild("body").getChild("zrightarm").getChild("cube_r3");
		this.rightHead = root.getChild("head2");
		this.cube_r4 = root.getChild("head2").getChild("cube_r4");
		this.cube_r5 = root.getChild("head2").getChild("cube_r5");
		this.leftHead = root.getChild("head");
		this.cube_r6 = root.getChild("head").getChild("cube_r6");
		this.cube_r7 = root.getChild("head").getChild("cube_r7");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// addBox takes an origin and then a size, so this box spans x -14 to 14, y -7 to 1 and z
		// 37 to 68 in body's frame, which is itself offset by 24 on y and -44 on z.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-14.0F, -7.0F, 37.0F, 28.0F, 8.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, -44.0F));

		body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-2.4968F, -1.8101F, -3.6474F, 5.0F, 22.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, 70.0F, 1.7453F, 0.0F, 0.0F));

		PartDefinition leftArm = body.addOrReplaceChild("zleftarm", CubeListBuilder.create(), PartPose.offset(13.0F, 0.0F, 44.0F));

		// mirror() flips the texture mapping for this cube and mirror(false) resets it for any
		// later cube; the yaw of 0.6109 here and -0.6109 on the right arm make the two arms
		// symmetric.
		leftArm.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 39).mirror().addBox(9.0F, -1.0F, 4.0F, 15.0F, 1.0F, 22.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-13.0F, 0.0F, 0.0F, 0.0F, 0.6109F, 0.0F));

		PartDefinition rightArm = body.addOrReplaceChild("zrightarm", CubeListBuilder.create(), PartPose.offset(-12.0F, -2.0F, 43.0F));

		rightArm.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 39).addBox(-24.0F, -1.0F, 4.0F, 15.0F, 1.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.0F, 2.0F, 1.0F, 0.0F, -0.6109F, 0.0F));

		// animate overwrites this head's x and y rotation each frame but never its z, so the
		// -0.1745 tilt given here stays.
		PartDefinition rightHead = partdefinition.addOrReplaceChild("head2", CubeListBuilder.create(), PartPose.offsetAndRotation(-5.5F, 21.1667F, -10.1667F, 0.0F, 0.0F, -0.1745F));

		rightHead.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 0).addBox(-0.4968F, -24.4161F, -10.2943F, 5.0F, 22.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.5F, -1.1667F, 12.1667F, 0.6071F, 0.045F, 0.0058F));

		rightHead.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(52, 39).addBox(-0.9653F, -25.206F, -28.3292F, 9.0F, 8.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(98, 51).addBox(-0.9653F, -30.206F, -28.3292F, 9.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.5F, -1.1667F, 12.1667F, 0.1771F, -0.0302F, 0.0026F));

		PartDefinition leftHead = partdefinition.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offsetAndRotation(5.0F, 22.0F, -9.0F, 0.1309F, 0.0F, 0.0F));

		leftHead.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 0).addBox(2.0F, -22.0F, -12.0F, 5.0F, 22.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -5.0F, 11.0F, 0.6071F, -0.045F, 0.1687F));

		leftHead.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(98, 51).addBox(-2.9913F, -11.6393F, -12.7355F, 9.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(52, 39).addBox(-2.9913F, -6.6393F, -12.7355F, 9.0F, 8.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -17.0F, -9.0F, 0.1771F, 0.0302F, 0.1719F));
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState bodyState) {
		super.setupAnim(bodyState);
		animate(bodyState.walkAnimationPos, bodyState.walkAnimationSpeed, bodyState.ageInTicks, bodyState.yRot, bodyState.xRot);
	}

	private void animate(float walkAnimationPos, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
		// View angles come in degrees while part rotations are in radians, hence DEG_TO_RAD; both
		// heads get identical angles, so they turn together.
		this.leftHead.yRot = headYaw * Mth.DEG_TO_RAD;
		this.leftHead.xRot = headPitch * Mth.DEG_TO_RAD;
		// The roll is cos(walkAnimationPos × 0.6662) × limbSwingAmount, which stays within
		// ±limbSwingAmount radians; at position 0 and speed 0.5, the left arm rolls 0.5.
		this.leftArm.zRot = Mth.cos(walkAnimationPos * 0.6662F) * limbSwingAmount;
		this.rightHead.yRot = headYaw * Mth.DEG_TO_RAD;
		this.rightHead.xRot = headPitch * Mth.DEG_TO_RAD;
		// Adding π negates the cosine, so this arm always mirrors the left one: at position 0 and
		// speed 0.5, it rolls -0.5.
		this.rightArm.zRot = Mth.cos(walkAnimationPos * 0.6662F + (float)Math.PI) * limbSwingAmount;
	}
}
