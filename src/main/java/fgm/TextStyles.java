package fgm;

/** The styles text is measured and drawn in. */
public enum TextStyles {
    DEFAULT
}
