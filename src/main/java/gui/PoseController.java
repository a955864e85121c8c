/*
 * Declares what a pose source must supply to rendering: model and bone transforms, rotation,
 * position, scale and offset steps taking a partial-tick delta, and access to its animation state
 * and key bones.
 */
package gui;

public interface PoseController {
	BoneTransform getModelTransform(BoneNode entity, float delta);

	void applyRotation(BoneNode entity, BoneNode part, BoneNode bone, float delta);

	void applyPosition(Entity entity, double x, double y, double z, float yaw, float delta);

	void setTarget(TargetEntity entity);

	void applyScale(Entity entity, float x, float y, float z);

	void applyOffset(Entity entity, float delta);

	AnimationState getAnimationState();

	BoneNode getRenderer();

	BoneNode getRootBone();

	BoneNode getHead();

	BoneTransform[] getBones();
}
