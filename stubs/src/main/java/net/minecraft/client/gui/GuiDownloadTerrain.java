// Stand-in for Minecraft's GuiDownloadTerrain (net.minecraft.client.gui): the screen shown while the world loads (the type only).
package net.minecraft.client.gui;

public class GuiDownloadTerrain extends GuiScreen {
}
