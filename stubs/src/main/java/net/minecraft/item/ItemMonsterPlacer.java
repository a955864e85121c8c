// Stand-in for Minecraft's ItemMonsterPlacer (net.minecraft.item): the spawn egg, whose damage value is the
// global id of the entity it spawns (the ids registered with EntityRegistry).
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.world.World;

public class ItemMonsterPlacer extends Item {

    /** Spawns the entity of the global id at the place, turned at random; null when the id names none. */
    public static Entity spawnCreature(World world, int id, double x, double y, double z) {
        Class<? extends Entity> type = EntityList.getClassFromID(id);
        if (type == null) {
            return null;
        }
        Entity entity;
        try {
            entity = type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        entity.setLocationAndAngles(x, y, z, world.rand.nextFloat() * 360.0F, 0.0F);
        world.spawnEntityInWorld(entity);
        return entity;
    }
}
