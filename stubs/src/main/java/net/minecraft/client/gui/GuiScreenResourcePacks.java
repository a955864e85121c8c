// Stand-in for Minecraft's GuiScreenResourcePacks (net.minecraft.client.gui): the screen that lists the
// available and the chosen resource packs.
package net.minecraft.client.gui;

public class GuiScreenResourcePacks extends GuiScreen {
}
