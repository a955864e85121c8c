// Stand-in for Minecraft's GuiResourcePackList: a list of resource pack entries under a heading, in
// the resource pack screen. Nothing is drawn.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

public abstract class GuiResourcePackList extends GuiSlot {
    protected final List entries;

    public GuiResourcePackList(Minecraft mc, int width, int height, List entries) {
        super(mc, width, height, 32, height - 55 + 4, 36);
        this.entries = entries;
    }

    /** The heading shown over the list. */
    protected abstract String getTitle();

    @Override
    protected int getSize() {
        return entries.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    @Override
    protected boolean isSelected(int index) {
        return false;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY) {
    }
}
