package gui;

import net.minecraft.entity.EntityLivingBase;

/**
 * Readies the entity a model preview draws for an NPC: the entity whose model the NPC takes stands
 * where the NPC stands and takes its looks and age, so it is drawn as the NPC would be.
 */
public class PreviewBinder {
    public static void bindPreview(EntityLivingBase npc, EntityLivingBase model) {
        if (model == npc) {
            return;
        }
        model.worldObj = npc.worldObj;
        model.setPosition(npc.posX, npc.posY, npc.posZ);
        model.ticksExisted = npc.ticksExisted;
        model.renderYawOffset = npc.renderYawOffset;
        model.rotationYawHead = npc.rotationYawHead;
    }
}
