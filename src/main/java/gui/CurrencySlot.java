package gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * The slot a player lays the currency into at a merchant (gui/CurrencyContainer): whoever the
 * container was opened for is called back each time the slot's stack changes.
 */
public class CurrencySlot extends Slot {
    private final Callback callback;

    public CurrencySlot(Callback callback, IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.callback = callback;
    }

    @Override
    public void onSlotChanged() {
        super.onSlotChanged();
        if (callback != null) {
            callback.run();
        }
    }
}
