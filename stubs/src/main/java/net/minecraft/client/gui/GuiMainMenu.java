// Stand-in for Minecraft's GuiMainMenu (net.minecraft.client.gui): the title screen (the type only); the start
// opens it on the client once the mods are loaded, as the game does.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}
