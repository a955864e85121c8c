// Stand-in for Minecraft's GuiLanguage (net.minecraft.client.gui): the language screen (the type only).
package net.minecraft.client.gui;

public class GuiLanguage extends GuiScreen {
}
