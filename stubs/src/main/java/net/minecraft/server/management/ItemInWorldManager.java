// Stand-in for Minecraft's ItemInWorldManager (net.minecraft.server.management): how a server player
// uses items and breaks blocks in its world; here the world it is made for.
package net.minecraft.server.management;

import net.minecraft.world.World;

public class ItemInWorldManager {
    public World theWorld;

    public ItemInWorldManager(World world) {
        this.theWorld = world;
    }
}
