// Stand-in for Minecraft's GuiIngame: the in-game overlay (hotbar, chat); nothing is drawn.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
