package gui;

/** The HUD's interaction button (the spot prompt); null while none is shown. */
public final class Hud {
    public static Button hudButton;

    private Hud() {
    }
}
