package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A humanoid NPC: an ActionEntity with equipment slots. Slot 2 is the item held in the left hand.
 */
public abstract class HumanoidEntity extends ActionEntity {
    public final Equipment equipment = new Equipment();

    public HumanoidEntity(World world) {
        super(world);
    }

    /** The NPC's equipment: the item in each slot by its index; an empty slot holds nothing. */
    public static class Equipment {
        public final Map<Integer, ItemStack> slots = new HashMap<>();
    }
}
