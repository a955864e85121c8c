package gui;

/**
 * The base of ComingSoonPanel: keeps the screen, the state and the place it is given.
 */
public class PanelBase {
    protected final GuiHolder screen;
    protected final ScreenContext state;
    protected final int x;
    protected final int y;
    protected final int width;

    public PanelBase(GuiHolder screen, ScreenContext state, int x, int y, int width) {
        this.screen = screen;
        this.state = state;
        this.x = x;
        this.y = y;
        this.width = width;
    }
}
