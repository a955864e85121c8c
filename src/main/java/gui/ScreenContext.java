package gui;

/**
 * The state a screen and its panels share, as PanelBase is given it; no member of it is called.
 */
public class ScreenContext {
}
