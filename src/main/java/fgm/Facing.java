package fgm;

/** The horizontal side a block's front turns to; its boxes are given facing south. */
public enum Facing {
    NORTH, SOUTH, WEST, EAST
}
