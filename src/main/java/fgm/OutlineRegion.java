package fgm;

import net.minecraft.world.gen.structure.StructureBoundingBox;

/**
 * A region whose outline is drawn on the ground (BlockOutlineRenderer): the key it belongs to, its
 * block bounds (x and z are used), and whether it is shown.
 */
public class OutlineRegion {
    public final String key;
    public final StructureBoundingBox bounds;
    public boolean visible;

    public OutlineRegion(String key, StructureBoundingBox bounds, boolean visible) {
        this.key = key;
        this.bounds = bounds;
        this.visible = visible;
    }
}
