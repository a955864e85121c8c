// Stand-in for Minecraft's EntityIronGolem (net.minecraft.entity.monster): an iron golem; it keeps
// whether it holds out a rose and the village it guards (none until one is given).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.village.Village;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityCreature {
    private boolean holdingRose;
    protected Village villageObj;

    public EntityIronGolem(World world) {
        super(world);
    }

    public Village getVillage() {
        return villageObj;
    }

    public void setHoldingRose(boolean holding) {
        holdingRose = holding;
    }
}
