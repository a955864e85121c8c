package gui;

import net.minecraft.item.ItemStack;

public class LayoutPlan
{
    public Box buttonId;
    private GridPair<Integer> entries;
    
    public LayoutPlan(final Box buttonIdIn, final int xSizeIn, final int ySizeIn) {
        this.buttonId = buttonIdIn;
        this.entries = new GridPair<Integer>(Integer.valueOf(xSizeIn), Integer.valueOf(ySizeIn), null);
    }
    
    public GridPair<Integer> computeListenerPosition(final int marginWidth, final int marginHeight, final int xSize, final int ySize, final int boxWidth, final int boxHeight) {
        // Adding half the panel size gives the cell centre, so an offset of 50 with xSize 18 gives
        // 59.
        return new GridPair<Integer>(Integer.valueOf(this.computeOffset(this.entries.first.intValue(), marginWidth, xSize, boxWidth) + xSize / 2), Integer.valueOf(this.computeOffset(this.entries.second.intValue(), marginHeight, ySize, boxHeight) + ySize / 2), this);
    }
    
    /**
     * Each step adds one panel plus one box gap. For example, margin 10, index 2, panel 18 and box
     * 2 gives 10 + 36 + 4 = 50.
     */
    public int computeOffset(final int index, final int margin, final int panelSize, final int boxSize) {
        return margin + panelSize * index + index * boxSize;
    }
    
    public ItemStack canPlaceAt() {
        final ItemContents ii = this.buttonId.getItems();
        ItemStack i = null;
        // The first display entry is used when one exists. Otherwise the stack is built from the
        // first size entry.
        if (!ii.getList().isEmpty()) {
            final BoxEntry iii = (BoxEntry)ii.getList().get(0);
            i = MaxArtsDefault.create(iii.getX(), iii.getY(), iii.getZ(), iii.getHeight());
        }
        else {
            i = MaxArtsDefault.create(13069, null, (int)((SizeEntry)ii.getEntries().get(0)).getSize(), 2);
        }
        return i;
    }
    
    public String getLabel() {
        return null;
    }
}
