// Stand-in for Minecraft's GuiMultiplayer (net.minecraft.client.gui): the server list screen (the type only).
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {
}
