package fgm;

/**
 * One layer of a {@link LayeredAnimationDriver} (its base, overlay or additive layer).
 */
public class AnimationLayer {
}
