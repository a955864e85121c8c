package gui;

import org.joml.Matrix4f;

/**
 * Called by a keyframe for each bone it poses (Keyframe.applyTransforms with an animator): the bone's
 * state, the parent's transform, the parent's local and world transforms, the bone's new world and
 * local transforms, and the time.
 */
public interface NodeAnimator {

    void applyTransforms(EntityState node, Matrix4f parentTransform, Matrix4f parentLocalTransform, Matrix4f worldTransform,
                         Matrix4f parentWorldTransform, Matrix4f localTransform, float time);
}
