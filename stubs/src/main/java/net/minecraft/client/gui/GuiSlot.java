// Stand-in for Minecraft's GuiSlot: a scrolling list of equal-height rows inside a screen; a click
// on a row selects it (elementClicked). Nothing is drawn.
package net.minecraft.client.gui;

import org.lwjglx.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

public abstract class GuiSlot {

    protected final Minecraft mc;
    public int width;
    public int height;
    public int top;
    public int bottom;
    public int left;
    public int right;
    protected final int slotHeight;
    protected float amountScrolled;
    private long lastClicked;
    private int lastClickedIndex = -1;
    private boolean wasDown;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        this.left = 0;
        this.right = width;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY);

    protected abstract boolean isSelected(int index);

    protected abstract void drawBackground();

    protected abstract void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY);

    protected int getContentHeight() {
        return getSize() * slotHeight;
    }

    /** The row under the point, or -1. */
    public int getSlotIndexFromScreenCoords(int x, int y) {
        int relative = y - top - 4 + (int) amountScrolled;
        int index = relative / slotHeight;
        return x >= left && x < right && y >= top && y < bottom && relative >= 0 && index < getSize() ? index : -1;
    }

    /** Draws the rows; a press of the left button on a row selects it, a second press on it within 250 ms is a double click. */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground();
        boolean down = Mouse.isButtonDown(0);
        if (down && !wasDown) {
            int index = getSlotIndexFromScreenCoords(mouseX, mouseY);
            if (index >= 0) {
                long now = Minecraft.getSystemTime();
                elementClicked(index, index == lastClickedIndex && now - lastClicked < 250L, mouseX, mouseY);
                lastClickedIndex = index;
                lastClicked = now;
            }
        }
        wasDown = down;
        for (int i = 0; i < getSize(); i++) {
            int y = top + 4 + i * slotHeight - (int) amountScrolled;
            if (y + slotHeight >= top && y <= bottom) {
                drawSlot(i, left + width / 2 - 110, y, slotHeight - 4, Tessellator.instance, mouseX, mouseY);
            }
        }
    }
}
