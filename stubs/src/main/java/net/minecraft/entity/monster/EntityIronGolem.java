// Stand-in for Minecraft's EntityIronGolem (net.minecraft.entity.monster): an iron golem; it keeps
// whether it holds out a rose.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityCreature {
    private boolean holdingRose;

    public EntityIronGolem(World world) {
        super(world);
    }

    public void setHoldingRose(boolean holding) {
        holdingRose = holding;
    }
}
