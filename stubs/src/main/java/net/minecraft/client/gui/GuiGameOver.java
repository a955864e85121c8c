// Stand-in for Minecraft's GuiGameOver (net.minecraft.client.gui): the screen the game opens when its player has died
// (the type only).
package net.minecraft.client.gui;

public class GuiGameOver extends GuiScreen {
}
