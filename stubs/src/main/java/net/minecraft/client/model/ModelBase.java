// Stand-in for Minecraft's ModelBase: an entity model made of parts (ModelRenderer); no GPU, so
// rendering draws nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelBase {

    public int textureWidth = 64;
    public int textureHeight = 32;
    public float swingProgress;
    public boolean isRiding;
    public boolean isChild = true;

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    /** Sets the pose that depends on the entity's state at this partial tick, before rendering. */
    public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }
}
