package fgm;

/**
 * Drives an animation over time (a {@link LayeredAnimationDriver}); nothing calls it through this
 * type yet.
 */
public interface AnimationDriver {
}
