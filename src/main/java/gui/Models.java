package gui;

/** The designs drawn over a panel's face, by its shape (blank placeholders: no art of their own). */
public enum Models {
    SIDE, OTHER, CAP, LEFT, RIGHT, RIGHT_BOTTOM;

    public final IconLayer layer = new IconLayer(new BlockTexture(null));
}
