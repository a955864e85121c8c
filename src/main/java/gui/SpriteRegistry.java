package gui;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** Finds the entities of a kind within a sprite's box. */
public final class SpriteRegistry {
    private SpriteRegistry() {
    }

    /** Adds to the list the entities of the class in the box that the selector takes (any, when null). */
    @SuppressWarnings("unchecked")
    public static <T> void register(World world, Class<?> type, AxisAlignedBB box, IEntitySelector selector, List<T> into) {
        if (world == null) return;
        into.addAll((List<T>) world.selectEntitiesWithinAABB(type, box, selector));
    }
}
