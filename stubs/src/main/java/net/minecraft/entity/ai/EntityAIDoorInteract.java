// Stand-in for Minecraft's EntityAIDoorInteract (net.minecraft.entity.ai): a mob's task about a door
// beside it. It runs while a door stands in a block next to the mob's feet and the mob stays within two
// blocks of it; no path is read.
package net.minecraft.entity.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

public abstract class EntityAIDoorInteract extends EntityAIBase {
    protected EntityLiving theEntity;
    protected int entityPosX;
    protected int entityPosY;
    protected int entityPosZ;
    /** The door found. */
    protected BlockDoor field_151504_e;

    public EntityAIDoorInteract(EntityLiving entity) {
        theEntity = entity;
    }

    @Override
    public boolean shouldExecute() {
        int x = MathHelper.floor_double(theEntity.posX);
        int y = MathHelper.floor_double(theEntity.posY);
        int z = MathHelper.floor_double(theEntity.posZ);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                Block block = theEntity.worldObj.getBlock(x + dx, y, z + dz);
                if (block instanceof BlockDoor) {
                    entityPosX = x + dx;
                    entityPosY = y;
                    entityPosZ = z + dz;
                    field_151504_e = (BlockDoor) block;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean continueExecuting() {
        return theEntity.getDistanceSq(entityPosX + 0.5, entityPosY, entityPosZ + 0.5) < 4.0;
    }
}
