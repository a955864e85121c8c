package fgm;

import net.minecraft.item.ItemStack;

/** Whoever holds a weapon whose effects are ticked (fgm/WeaponTickHandler): its tick length and held stack. */
public interface Owner {

    /** The length of the owner's last tick, in seconds (0.1 at the normal pace). */
    double getTickDelta();

    ItemStack getHeldItem();
}
