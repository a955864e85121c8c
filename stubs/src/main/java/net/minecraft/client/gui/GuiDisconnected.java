// Stand-in for Minecraft's GuiDisconnected (net.minecraft.client.gui): the screen shown when the connection is lost (the type only).
package net.minecraft.client.gui;

public class GuiDisconnected extends GuiScreen {
}
