// Stand-in for Minecraft's GuiYesNo (net.minecraft.client.gui): a yes/no confirmation screen (the type only).
package net.minecraft.client.gui;

public class GuiYesNo extends GuiScreen {
}
