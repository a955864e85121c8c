// Stand-in for Minecraft's EntityAIWatchClosest (net.minecraft.entity.ai): a mob's task of watching the
// closest entity of a class within a distance (the closest player, when the class is the player's); here
// only the search.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIWatchClosest extends EntityAIBase {
    protected EntityLiving theWatcher;
    protected Entity closestEntity;
    protected float maxDistanceForPlayer;
    protected Class watchedClass;

    public EntityAIWatchClosest(EntityLiving watcher, Class watchedClass, float maxDistance) {
        this.theWatcher = watcher;
        this.watchedClass = watchedClass;
        this.maxDistanceForPlayer = maxDistance;
    }

    @Override
    public boolean shouldExecute() {
        if (watchedClass == EntityPlayer.class) {
            closestEntity = theWatcher.worldObj.getClosestPlayer(theWatcher.posX, theWatcher.posY, theWatcher.posZ, maxDistanceForPlayer);
        } else {
            closestEntity = theWatcher.worldObj.findNearestEntityWithinAABB(watchedClass,
                    theWatcher.boundingBox.expand(maxDistanceForPlayer, 3.0D, maxDistanceForPlayer), theWatcher);
        }
        return closestEntity != null;
    }
}
