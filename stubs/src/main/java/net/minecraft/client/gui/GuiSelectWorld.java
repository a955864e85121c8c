// Stand-in for Minecraft's GuiSelectWorld (net.minecraft.client.gui): the single-player world list (the type only).
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiScreen {
}
