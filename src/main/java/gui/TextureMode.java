package gui;

/**
 * How a wrapped button's textured rectangle is drawn; the plain overload draws NORMAL.
 */
public enum TextureMode {
    NORMAL
}
