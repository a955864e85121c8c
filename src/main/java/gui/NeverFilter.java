package gui;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * A container no player may use.
 */
class NeverFilter extends Container {
    private static final String SOURCE_ID = "CL_00001649";

    /**
     * The owner is ignored; this filter keeps no state.
     */
    NeverFilter(EntitySheep owner) {
    }

    /**
     * Always returns <code>false</code>.
     *
     * @return <code>false</code>
     */
    @Override
    public boolean canInteractWith(EntityPlayer i) {
        return false;
    }
}
