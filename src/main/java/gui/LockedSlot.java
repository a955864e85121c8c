package gui;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * A material that is not solid, lets grass live under it and does not block movement.
 */
public class LockedSlot extends Material{
    // Class identifier constant, not read anywhere
    private static final String CLASS_ID = "CL_00000539";

    public LockedSlot(MapColor inventory)
    {
        super(inventory);
        this.setAdventureModeExempt();
    }

    @Override
    public boolean isSolid()
    {
        return false;
    }

    @Override
    public boolean getCanBlockGrass()
    {
        return false;
    }

    @Override
    public boolean blocksMovement()
    {
        return false;
    }


}
