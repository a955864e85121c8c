package fgm;

import net.minecraft.client.gui.GuiScreen;

/**
 * One of the screens ScreenLoader resolves: shown in place of a screen while the textures it needs load (ScreenLoader opens the screen once they are cached). No line gives it parts of its own.
 */
public class PlaceholderScreen extends GuiScreen {
}
