package gui;

import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;

/**
 * Routes a payload either through a per-call delegate or through the shared placement.
 */
class DelegatingRouter implements IBehaviorDispenseItem {

    private final BehaviorDefaultDispenseItem placement = new BehaviorDefaultDispenseItem();
    private static final String CLASS_ID = "CL_00001407";

    @Override
    public ItemStack dispense(
        IBlockSource first,
        ItemStack second) {

        // Each matching key gets a fresh delegate holding this router; all other keys share one
        // placement instance.
        if (ItemPotion.isSplash(second.getItemDamage())) {
            return new RouteDelegate(this, second)
                .dispense(first, second);
        } else {
            return placement.dispense(first, second);
        }
    }
}
