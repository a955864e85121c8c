package gui;

/**
 * A source of a blended body pose (a {@link BodyPoseBuilder}); nothing asks one through this type
 * yet.
 */
public interface AnimationSource {
}
