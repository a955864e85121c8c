package fgm;

import gui.Button;
import lombok.Getter;
import lombok.Setter;
import net.minecraft.item.ItemStack;

/**
 * A slot that shows an item's description card while it is hovered (see {@link TooltipRenderer}):
 * its stack, how many frames it has been hovered, and how far the card has grown (cardScale, 0 to
 * 1, eased by the renderer each frame).
 */
@Getter
@Setter
public class TooltipContext extends Button {
    private ItemStack stack;
    private int hoverTime;
    public float cardScale;

    public TooltipContext(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height);
    }

    public float getRight() {
        return getX() + getWidth();
    }

    public float getBottom() {
        return getY() + getHeight();
    }

    /** Whether the point lies within the box from (left, top) to (right, bottom). */
    public boolean isInside(int mouseX, int mouseY, float left, float top, float right, float bottom) {
        return mouseX >= left && mouseX < right && mouseY >= top && mouseY < bottom;
    }
}
