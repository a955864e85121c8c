// Stand-in for Minecraft's GuiShareToLan (net.minecraft.client.gui): the open-to-LAN screen (the type only).
package net.minecraft.client.gui;

public class GuiShareToLan extends GuiScreen {
}
