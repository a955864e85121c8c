// Stand-in for Minecraft's RenderLiving: draws a living entity with its model; no GPU, so only
// the texture is bound and the model is asked to render (which draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLiving extends Render {

    protected ModelBase mainModel;

    public RenderLiving(ModelBase model, float shadowSize) {
        this.mainModel = model;
        this.shadowSize = shadowSize;
    }

    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        render((EntityLivingBase) entity, partialTicks);
    }

    public void doRender(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        render(entity, partialTicks);
    }

    public void doRender(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        render(entity, partialTicks);
    }

    private void render(EntityLivingBase living, float partialTicks) {
        preRenderCallback(living, partialTicks);
        renderModel(living, 0.0F, 0.0F, handleRotationFloat(living, partialTicks), 0.0F, 0.0F, 0.0625F);
    }

    /** The model's third rotation-angle argument: the entity's age in ticks. */
    protected float handleRotationFloat(EntityLivingBase entity, float partialTicks) {
        return entity.ticksExisted + partialTicks;
    }

    protected void preRenderCallback(EntityLivingBase entity, float partialTicks) {
    }

    protected void renderModel(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        bindEntityTexture(entity);
        mainModel.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
