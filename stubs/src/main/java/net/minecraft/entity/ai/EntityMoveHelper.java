// Stand-in for Minecraft's EntityMoveHelper (net.minecraft.entity.ai): moves a mob toward a wanted
// position. No movement is rebuilt: it is updating while the mob's navigator still has a path.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper {
    private final EntityLiving entity;

    public EntityMoveHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public boolean isUpdating() {
        return !entity.getNavigator().noPath();
    }
}
