// Stand-in for Minecraft's GuiStats (net.minecraft.client.gui.achievement): the statistics screen (the type only).
package net.minecraft.client.gui.achievement;

import net.minecraft.client.gui.GuiScreen;

public class GuiStats extends GuiScreen {
}
