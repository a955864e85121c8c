/*
 * Panel that only forwards its screen, context, position and width to PanelBase.
 */
package gui;

public class ComingSoonPanel extends PanelBase {

    public ComingSoonPanel(GuiHolder screen, ScreenContext state, int x, int y, int width) {
        super(screen, state, x, y, width);
    }
}
