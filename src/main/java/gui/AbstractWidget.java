package gui;

/**
 * Base of the widgets made from a WidgetConfig (GuiElement): keeps the config; each kind of widget
 * names its type.
 */
public abstract class AbstractWidget {

    protected final WidgetConfig config;

    protected AbstractWidget(WidgetConfig config) {
        this.config = config;
    }

    public abstract int getType();
}
