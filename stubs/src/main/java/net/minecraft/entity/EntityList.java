// Stand-in for Minecraft's EntityList (net.minecraft.entity): entity classes by global id, those
// registered with FML's EntityRegistry.
package net.minecraft.entity;

import cpw.mods.fml.common.registry.EntityRegistry;

public class EntityList {

    /** The entity class of the global id, or null. */
    public static Class<? extends Entity> getClassFromID(int id) {
        return EntityRegistry.byId.get(id);
    }
}
