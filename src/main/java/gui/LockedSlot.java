package gui;

import net.minecraft.inventory.IInventory;

/**
 * A slot that refuses insertion, extraction and any interaction, whatever the inventory holds.
 */
public class LockedSlot extends BaseSlot{
    // Class identifier constant, not read anywhere
    private static final String CLASS_ID = "CL_00000539";

    public LockedSlot(IInventory inventory)
    {
        super(inventory);
        this.setup();
    }

    @Override
    public boolean canInsert()
    {
        return false;
    }

    @Override
    public boolean canExtract()
    {
        return false;
    }

    @Override
    public boolean canInteract()
    {
        return false;
    }


}
