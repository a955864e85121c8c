package fgm;

/**
 * The pose a {@link LayeredAnimationDriver} drives.
 */
public class PoseNode {
}
