// Stand-in for Minecraft's GuiSnooper (net.minecraft.client.gui): the usage-data settings screen (the type only).
package net.minecraft.client.gui;

public class GuiSnooper extends GuiScreen {
}
