// Stand-in for Minecraft's EntityVillager (net.minecraft.entity.passive): a villager and the player
// trading with it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityVillager extends EntityCreature {
    private EntityPlayer customer;

    public EntityVillager(World world) {
        super(world);
    }

    public EntityPlayer getCustomer() {
        return customer;
    }

    public boolean isTrading() {
        return customer != null;
    }
}
