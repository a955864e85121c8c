/*
 * Container screen that hands its item stack array straight to ContainerBase.
 */
package gui;

import net.minecraft.item.ItemStack;

public class CompatScreen extends ContainerBase {
    public CompatScreen(ItemStack[] origin) {
        super(origin);
    }
}
