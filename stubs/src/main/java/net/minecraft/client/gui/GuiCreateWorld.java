// Stand-in for Minecraft's GuiCreateWorld (net.minecraft.client.gui): the new-world screen (the type only).
package net.minecraft.client.gui;

public class GuiCreateWorld extends GuiScreen {
}
