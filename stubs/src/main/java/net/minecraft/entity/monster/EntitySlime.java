// Stand-in for Minecraft's EntitySlime (net.minecraft.entity.monster): a slime of a size, squished as it
// hops.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob {
    public float squishFactor;
    public float prevSquishFactor;
    private int slimeSize = 1;

    public EntitySlime(World world) {
        super(world);
    }

    public int getSlimeSize() {
        return slimeSize;
    }
}
