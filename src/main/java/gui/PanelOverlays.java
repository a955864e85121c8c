package gui;

/** The designs drawn over the panels' faces (blank placeholders: no art of their own). */
public final class PanelOverlays {
    public static final IconLayer plainFace = new IconLayer(new BlockTexture(null));
    public static final IconLayer alternateFace = new IconLayer(new BlockTexture(null));
    public static final IconLayer symbolFace = new IconLayer(new BlockTexture(null));

    private PanelOverlays() {
    }
}
