package fgm;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.item.ItemStack;

/**
 * Something other than a player that the weapon view follows as it handles its weapon: the stack
 * it holds and the phases its weapon's animation is in (gui.WeaponItem is the gun item itself).
 */
public class WeaponItem extends PlayerController {
    private final Set<AnimationMode> phase = EnumSet.noneOf(AnimationMode.class);
    private ItemStack heldStack;

    public Set<AnimationMode> getPhase() {
        return phase;
    }

    public ItemStack getHeldStack() {
        return heldStack;
    }

    public void setHeldStack(ItemStack heldStack) {
        this.heldStack = heldStack;
    }
}
