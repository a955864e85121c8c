package gui;

/** The outline around a label's letters: none, a light one or a dark one. */
public enum OutlineStyle {
    NONE,
    LIGHT,
    DARK
}
