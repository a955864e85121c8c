package gui;

import net.minecraft.entity.EntityLivingBase;

/**
 * A mob that pairs with the one that found it: its current target, and the partner it follows.
 */
public interface FollowPartner {
    EntityLivingBase getNearest();

    void setTarget(EntityLivingBase target);

    void setTargetEntry(FollowPartner partner);
}
