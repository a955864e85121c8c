package gui;

/** A screen under which the HUD's compass is not drawn. */
public interface HudHidingScreen {
}
