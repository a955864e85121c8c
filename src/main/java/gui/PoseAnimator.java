package gui;

import org.joml.Matrix4f;

/**
 * Turns a model's parts as they are posed: for each part, its animation matrix is changed from its
 * bind and parent transforms.
 */
public interface PoseAnimator {
    void applyPose(BodyPart part, Matrix4f m, Matrix4f m2, Matrix4f animator, Matrix4f bindTransform,
            Matrix4f parentWorldTransform, float interp);
}
