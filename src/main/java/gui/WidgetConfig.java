package gui;

/**
 * What a widget (AbstractWidget) is made from: its shared state, a WidgetState for a GuiElement.
 */
public class WidgetConfig {

    public Object state;

    public WidgetConfig(Object state) {
        this.state = state;
    }
}
