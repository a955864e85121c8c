package gui;

/** The screens a mod block opens (their GUI ids are the ordinals): the border editor of a chunk block. */
public enum Direction {
    Border
}
