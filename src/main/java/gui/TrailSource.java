package gui;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * An entity that leaves a coloured trail: each new trail point sets its angle back to 1 and gives
 * it a hue (0 to 360).
 */
public abstract class TrailSource extends Entity {
    public float angle;
    public float color;

    public TrailSource(World world) {
        super(world);
    }
}
