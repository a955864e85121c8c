package gui;

import lombok.Getter;
import lombok.Setter;
import fgm.TooltipContext;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/**
 * A slot of the inventory grid: the stack it shows, the id of the inventory item behind it, the
 * panel area it is clipped to, and how many frames it has been hovered (its description card's
 * context). It scrolls with the grid.
 */
@Getter
@Setter
public class InventorySlot extends TooltipContext {
    private float count;
    private boolean trade;
    private int itemId;
    private int areaX;
    private int areaY;
    private int areaWidth;
    private int areaHeight;
    private int scrollOffset;

    public InventorySlot(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height);
    }

    /** The slot's place in the inventory (its id). */
    public int getSlotIndex() {
        return id;
    }

    /** The stack the slot shows. */
    public ItemStack getItem() {
        return getStack();
    }

    public void setItem(ItemStack item) {
        setStack(item);
    }

    public void setSoundClick(String sound) {
        setClickSound(sound);
    }

    public void setSoundHover(String sound) {
        setHoverSound(sound);
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
        super.setScrollOffset(scrollOffset);
    }

    /** Whether the mouse is over the box (x, y, width, height), moved up by the grid's scroll. */
    public boolean isHovered(int mouseX, int mouseY, float x, float y, float width, float height) {
        return hitTest(mouseX, mouseY, x, y - scrollOffset, width, height);
    }

    /** Draws the slot's stack, centred in the slot, when the slot lies within its panel. */
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        float top = getY() - scrollOffset;
        if (!visible || getStack() == null || top + getHeight() < Dimens.scale(areaY) || top > Dimens.scale(areaY + areaHeight)) {
            return;
        }
        Drawer.drawItem(getStack(), getX() + (getWidth() - 16) / 2, top + (getHeight() - 16) / 2);
    }
}
