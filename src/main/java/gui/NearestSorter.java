package gui;

import java.util.Comparator;

import net.minecraft.entity.Entity;

/**
 * Orders entities by their distance to one entity, the nearest first.
 */
public class NearestSorter implements Comparator<Object> {
    private final Entity origin;

    public NearestSorter(Entity origin) {
        this.origin = origin;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(origin.getDistanceSqToEntity((Entity) a), origin.getDistanceSqToEntity((Entity) b));
    }
}
