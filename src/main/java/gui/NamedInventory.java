package gui;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;

/**
 * A small named inventory that belongs to an open container (gui/CurrencyContainer's one currency
 * slot): a change to its stacks is told to the container, as a crafting grid's is.
 */
public class NamedInventory extends InventoryBasic {
    private final Container container;

    public NamedInventory(String name, int size, Container container) {
        super(name, false, size);
        this.container = container;
    }

    @Override
    public void markDirty() {
        super.markDirty();
        if (container != null) {
            container.onCraftMatrixChanged(this);
        }
    }
}
