package fgm;

import net.minecraft.inventory.IInventory;

class ButtonSlot extends InventorySlot {
    private ButtonContainer buttonId;
    private static final String OBF_ID = "CL_00001740";

    public ButtonSlot(ButtonContainer container, IInventory inventory, int stackIndex, int x, int y) {
        super(inventory, stackIndex, x, y);
        buttonId = container;
    }

    @Override
    public boolean isItemValid(Stack itemStack) {
        return isValidButton(itemStack);
    }

    @Override
    public int getSlotStackLimit() {
        // Each slot takes at most one item.
        return 1;
    }

    @Override
    public void onPickupFromSlot(ButtonContainer playerIn, Stack stack) {
        // Only a non-empty ButtonItem stack triggers the click, before the parent pickup runs.
        if ((stack.getItem() instanceof ButtonItem) && (stack.getCount() > 0)) {
            buttonId.doAction(ButtonStats.BUTTON_CLICK, 1);
        }
        super.onPickupFromSlot(playerIn, stack);
    }

    public static boolean isValidButton(Stack stack) {
        // Null is rejected; either a ButtonItem or the BUTTON item type passes.
        return (stack != null) && ((stack.getItem() instanceof ButtonItem) || stack.getItem() == ItemType.BUTTON);
    }
}
