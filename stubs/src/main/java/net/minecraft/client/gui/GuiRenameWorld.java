// Stand-in for Minecraft's GuiRenameWorld (net.minecraft.client.gui): the rename-world screen (the type only).
package net.minecraft.client.gui;

public class GuiRenameWorld extends GuiScreen {
}
