package gui;

/**
 * How a keyframe leads to the next one (BoneKeyframe.interpolation, saved by name in the animation
 * JSON): a straight blend, a curve through the neighbouring keys, or a hold until the next key. The
 * editors list the modes by ordinal, in this order.
 */
public enum InterpolationMode {
    LINEAR,
    CUBIC,
    STEP
}
