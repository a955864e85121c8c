package gui;

/**
 * The screen a panel sits on, as PanelBase is given it; no member of it is called.
 */
public interface GuiHolder {
}
