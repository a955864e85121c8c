package gui;

/** Where a widget's event happens: the screen it is shown on. */
public class EventContext {
    private final net.minecraft.client.gui.GuiScreen screen;

    public EventContext(net.minecraft.client.gui.GuiScreen screen) {
        this.screen = screen;
    }

    public net.minecraft.client.gui.GuiScreen getScreen() {
        return screen;
    }
}
