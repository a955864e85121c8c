// Stand-in for Minecraft's GuiIngameMenu (net.minecraft.client.gui): the pause menu (the type only).
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
}
