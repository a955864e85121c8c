package gui;

import net.minecraft.util.AxisAlignedBB;

/** A sprite as the tracked list holds it while it is on: its box and its definition. */
public class TrackedSprite {
    public final AxisAlignedBB bounds;
    public final SpriteDefinition definition;

    public TrackedSprite(AxisAlignedBB bounds, SpriteDefinition definition) {
        this.bounds = bounds;
        this.definition = definition;
    }
}
