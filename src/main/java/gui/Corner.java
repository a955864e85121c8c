package gui;

/**
 * A corner of a block face, where smooth lighting blends the light of the blocks around it.
 */
public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
