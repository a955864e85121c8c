/*
 * Turns a stored grid cell into screen coordinates and builds an item stack from its box's
 * contents. computeListenerPosition runs computeOffset once per axis with the stored cell indices
 * and adds half a panel, returning a pair that also carries this plan.
 */
package gui;

import net.minecraft.item.ItemStack;

public class LayoutPlan
{
    public Box box;
    private GridPair<Integer> entries;
    
    public LayoutPlan(final Box boxIn, final int xSizeIn, final int ySizeIn) {
        this.box = boxIn;
        this.entries = new GridPair<Integer>(Integer.valueOf(xSizeIn), Integer.valueOf(ySizeIn), null);
    }
    
    public GridPair<Integer> computeListenerPosition(final int marginWidth, final int marginHeight, final int xSize, final int ySize, final int boxWidth, final int boxHeight) {
        return new GridPair<Integer>(Integer.valueOf(this.computeOffset(this.entries.first.intValue(), marginWidth, xSize, boxWidth) + xSize / 2), Integer.valueOf(this.computeOffset(this.entries.second.intValue(), marginHeight, ySize, boxHeight) + ySize / 2), this);
    }
    
    public int computeOffset(final int index, final int margin, final int panelSize, final int boxSize) {
        // Each earlier cell adds one panel plus one box gap: index 2, margin 4, panel 16, box 2
        // gives 4 + 32 + 4 = 40, and computeListenerPosition then adds 8 to reach 48.
        return margin + panelSize * index + index * boxSize;
    }
    
    public ItemStack createStack() {
        final ItemContents contents = this.box.getItems();
        ItemStack stack = null;
        if (!contents.getList().isEmpty()) {
            final BoxEntry entry = contents.getList().get(0);
            stack = MaxArtsDefault.create(entry.getX(), entry.getY(), entry.getZ(), entry.getHeight());
        }
        else {
            stack = MaxArtsDefault.create(13069, null, (int)contents.getEntries().get(0).getSize(), 2);
        }
        return stack;
    }
    
    public String getLabel() {
        return null;
    }
}
