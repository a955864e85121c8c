package gui;

import net.minecraft.item.ItemStack;

class DroppedOnlySlot extends SlotBase {
    private static final String CLASS_TAG = "CL_00001752";

    DroppedOnlySlot(Owner owner, ItemContainer container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean canPlaceAt(ItemStack item) {
        return super.canPlaceAt(item) && item.getKind() == Kind.DROPPED && !this.isExpired();
    }
}
