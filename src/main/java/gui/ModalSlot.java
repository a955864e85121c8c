package gui;

import fgm.TooltipContext;
import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.IInventory;

/**
 * The inventory slot a modal shows (the stack to drop, split or give): its place in its
 * inventory, the action and click action it was opened with, its hover text and depth.
 */
@Getter
@Setter
public class ModalSlot extends TooltipContext {
    private IInventory inventory;
    private int slotIndex;
    private Runnable action;
    private Runnable clickAction;
    private String hoverText = "";
    private float zLevel;
    /** The renderer the grid shares with its slots (gui/FilteredItemGrid). */
    private Renderer renderer;
    /** The slot's index + 1 while it is under the pointer, 0 otherwise (gui/InventoryGridLayer). */
    private int hoveredIndex;
    /** How far the grid has scrolled the slot up (screen pixels). */
    private float scrollOffset;
    private int itemId;
    /** The grid that made the slot. */
    private HarvestSource listener;

    public ModalSlot(int index, int x, int y, int width, int height) {
        super(index, x, y, width, height);
    }

    /** The slot's number in the list that made it. */
    public int getIndex() {
        return getId();
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = scrollOffset;
        super.setScrollOffset(scrollOffset);
    }

    public void setHovered(int hoveredIndex) {
        this.hoveredIndex = hoveredIndex;
    }

    /** The slot shows the item registered under the id. */
    public void setItemId(int itemId) {
        this.itemId = itemId;
        setStack(ItemRegistry.get(itemId));
    }

    /** Whether the point lies in the box at (x, y) of that size. */
    public boolean contains(int mouseX, int mouseY, float width, float height, float x, float y) {
        return hitTest(mouseX, mouseY, x, y - getScrollOffset(), width, height);
    }

    /** Draws the slot's stack, centred in the slot and shifted up by its scroll offset. */
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible || getStack() == null) {
            return;
        }
        Drawer.drawItem(getStack(), getX() + (getWidth() - 16) / 2, getY() - getScrollOffset() + (getHeight() - 16) / 2);
    }
}
