package gui;

/**
 * A bone of a model's skeleton, which a {@link BoneTransform} sizes, scales and shows or hides.
 */
public class BoneNode {
}
