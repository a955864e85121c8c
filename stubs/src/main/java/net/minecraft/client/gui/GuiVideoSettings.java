// Stand-in for Minecraft's GuiVideoSettings (net.minecraft.client.gui): the video settings screen (the type only).
package net.minecraft.client.gui;

public class GuiVideoSettings extends GuiScreen {
}
