// Stand-in for Minecraft's EntityList (net.minecraft.entity): entity classes by global id and by name, those
// registered with FML's EntityRegistry.
package net.minecraft.entity;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityList {

    /** The entity class of the global id, or null. */
    public static Class<? extends Entity> getClassFromID(int id) {
        return EntityRegistry.byId.get(id);
    }

    /** A new entity of the registered name in the world, or null when no entity has that name. */
    public static Entity createEntityByName(String name, net.minecraft.world.World world) {
        Class<? extends Entity> type = EntityRegistry.byName.get(name);
        try {
            return type == null ? null : type.getConstructor(net.minecraft.world.World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
