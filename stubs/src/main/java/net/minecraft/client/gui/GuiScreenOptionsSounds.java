// Stand-in for Minecraft's GuiScreenOptionsSounds (net.minecraft.client.gui): the sound settings screen (the type only).
package net.minecraft.client.gui;

public class GuiScreenOptionsSounds extends GuiScreen {
}
