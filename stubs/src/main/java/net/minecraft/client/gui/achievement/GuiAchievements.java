// Stand-in for Minecraft's GuiAchievements (net.minecraft.client.gui.achievement): the achievements screen (the type only).
package net.minecraft.client.gui.achievement;

import net.minecraft.client.gui.GuiScreen;

public class GuiAchievements extends GuiScreen {
}
