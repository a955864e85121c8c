package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * Base of the mod's own screens: a host screen that keeps whether its button was pressed (reset
 * on init by the item menu), and the config it was made for, if any (ConfigScreen).
 */
public class BaseScreen extends GuiScreen {

    public boolean pressed;
    protected Config config;

    public BaseScreen() {
    }

    public BaseScreen(Config config) {
        this.config = config;
    }
}
