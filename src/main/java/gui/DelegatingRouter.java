package gui;

import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;

/**
 * Routes a payload either through a per-call delegate or through the shared defaultBehavior.
 */
class DelegatingRouter implements IBehaviorDispenseItem {

    private final BehaviorDefaultDispenseItem defaultBehavior = new BehaviorDefaultDispenseItem();
    private static final String CLASS_ID = "CL_00001407";

    @Override
    public ItemStack dispense(
        IBlockSource source,
        ItemStack stack) {

        // Each matching key gets a fresh delegate holding this router; all other keys share one
        // defaultBehavior instance.
        if (ItemPotion.isSplash(stack.getItemDamage())) {
            return new RouteDelegate(this, stack)
                .dispense(source, stack);
        } else {
            return defaultBehavior.dispense(source, stack);
        }
    }
}
