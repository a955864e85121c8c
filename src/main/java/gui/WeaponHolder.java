package gui;

import net.minecraft.item.ItemStack;

/** Whoever holds the weapon a controller animates. */
public interface WeaponHolder {
    ItemStack getHeldStack();
}
