package fgm;

import net.minecraft.client.gui.GuiScreen;

/**
 * One of the screens ScreenLoader resolves: a screen that shows a text; ScreenLoader shows it as it is. No line gives it parts of its own.
 */
public class TextScreen extends GuiScreen {
}
