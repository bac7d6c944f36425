/*
 * Builds a static box model of a tall humanoid and renders it each frame. The constructor
 * assembles six root parts, each with child parts tilted by fixed angles. Children follow their
 * parent's pivot and rotation, so the render method draws only the roots and the children come
 * along. Left-side parts reuse the right side's offsets and are turned half a circle about the
 * vertical axis to mirror them. Only the head responds to the entity, turning with its look yaw
 * and pitch.
 */
package ua.galtetix.slender.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSlenderman extends ModelBase {
	
	private final ModelRenderer right_leg;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer left_leg;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer body;
	private final ModelRenderer shouler_right;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer shouler_left;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer right_arm;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer left_arm;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer head;

	public ModelSlenderman() {
		// The texture sheet is 128 by 128, and every box's UV offset, such as 42, 36, must fit
		// inside it.
		field_78090_t = 128;
		field_78089_u = 128;

		right_leg = new ModelRenderer(this);
		// The leg pivot at y 23, with the foot box spanning -1 to +1, puts the sole at 24, the
		// same base line as the body and arm pivots.
		right_leg.func_78793_a(-4.0F, 23.0F, 0.0F);
		right_leg.field_78804_l.add(new ModelBox(right_leg, 42, 36, -2.0F, -1.0F, -5.0F, 4, 2, 7, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		right_leg.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 44, 0, -2.0F, -12.0F, -2.0F, 4, 11, 4, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -11.5F, -0.9F);
		right_leg.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -0.0869F, 0.0076F, 0.0869F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 26, 21, -2.0F, -13.0F, -2.0F, 4, 13, 4, 0.0F, false));

		left_leg = new ModelRenderer(this);
		left_leg.func_78793_a(4.0F, 23.0F, 0.0F);
		left_leg.field_78804_l.add(new ModelBox(left_leg, 42, 45, -2.0F, -1.0F, -5.0F, 4, 2, 7, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		left_leg.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0873F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 42, 54, -2.0F, -12.0F, -2.0F, 4, 11, 4, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, -11.5F, -0.9F);
		left_leg.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -0.0869F, -0.0076F, -0.0869F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 28, 0, -2.0F, -13.0F, -2.0F, 4, 13, 4, 0.0F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 24.0F, 0.0F);
		// The torso spans y -42 to -25 from its pivot at 24, which is -18 to -1 in model space;
		// -18 is where the head pivot sits, so the head rests on top of the torso.
		body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -42.0F, -2.0F, 10, 17, 4, 0.0F, false));

		shouler_right = new ModelRenderer(this);
		shouler_right.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78792_a(shouler_right);

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-3.1F, -36.8F, 0.0F);
		shouler_right.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, 0.2618F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 55, -5.0F, -3.0F, -2.0F, 3, 3, 4, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-3.1F, -39.4F, 0.0F);
		shouler_right.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, 0.0F, -0.2618F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 56, 15, -5.0F, -3.0F, -2.0F, 4, 3, 4, 0.0F, false));

		shouler_left = new ModelRenderer(this);
		shouler_left.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78792_a(shouler_left);
		// A rotation of 3.1416 (about pi) about the vertical axis flips x and z, so the child
		// boxes at x -3.1 end up at +3.1, mirroring shouler_right.
		setRotationAngle(shouler_left, 0.0F, 3.1416F, 0.0F);

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-3.1F, -36.8F, 0.0F);
		shouler_left.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, 0.0F, 0.2618F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 56, 29, -5.0F, -3.0F, -2.0F, 3, 3, 4, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-3.1F, -39.4F, 0.0F);
		shouler_left.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0F, 0.0F, -0.2618F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 56, 22, -5.0F, -3.0F, -2.0F, 4, 3, 4, 0.0F, false));

		right_arm = new ModelRenderer(this);
		right_arm.func_78793_a(0.0F, 24.0F, 0.0F);

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-9.0F, -23.1F, -0.2F);
		right_arm.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 0, 36, -1.0F, -3.0F, -2.0F, 3, 15, 4, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-8.0F, -38.9F, 0.0F);
		right_arm.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0F, 0.0F, 0.0873F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 14, 38, -0.9128F, -2.0038F, -2.0F, 3, 15, 4, 0.0F, false));

		left_arm = new ModelRenderer(this);
		left_arm.func_78793_a(0.0F, 24.0F, 0.0F);
		// This uses the same half-turn mirroring: cube_r11 at x -8 lands at +8, and cube_r12's z
		// of 0.2 and X tilt of 0.0873 act as -0.2 and -0.0873 after the flip, matching cube_r9.
		setRotationAngle(left_arm, 0.0F, 3.1416F, 0.0F);

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(-8.0F, -38.9F, 0.0F);
		left_arm.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 0.0F, 0.0873F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 28, 38, -0.9128F, -2.0038F, -2.0F, 3, 15, 4, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-9.0F, -23.1F, 0.2F);
		left_arm.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0873F, 0.0F, 0.0F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 42, 17, -1.0F, -3.0F, -2.0F, 3, 15, 4, 0.0F, false));

		// The head is a root part, not a child of body, so its pivot at y -18 is in model space
		// and turning the head never moves the torso.
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -18.0F, 0.0F);
		head.field_78804_l.add(new ModelBox(head, 0, 21, -3.0F, -8.0F, -4.0F, 6, 8, 7, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Only the six roots are drawn here; a new part must be attached to one of them or added
		// to this list, or it will not appear.
		right_leg.func_78785_a(scale);
		left_leg.func_78785_a(scale);
		body.func_78785_a(scale);
		right_arm.func_78785_a(scale);
		left_arm.func_78785_a(scale);
		head.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Called before rendering with the entity's look angles. The limb swing values are ignored, so
	 * the legs and arms keep their built-in pose while the entity moves.
	 */
	@Override public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		// Degrees to radians
		head.field_78796_g = netHeadYaw * 0.017453292F;
		// Pitch tilts the head about its pivot at the neck, y -18.
		head.field_78795_f = headPitch * 0.017453292F;
	}
}
