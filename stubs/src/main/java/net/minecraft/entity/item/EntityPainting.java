// Stand-in for Minecraft's EntityPainting (net.minecraft.entity.item): a painting on a wall; which
// picture it shows is not rebuilt.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.world.World;

public class EntityPainting extends EntityHanging {
    public EntityPainting(World world) {
        super(world);
    }

    public EntityPainting(World world, int x, int y, int z, int direction) {
        super(world, x, y, z, direction);
    }
}
