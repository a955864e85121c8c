// Stand-in for Minecraft's RenderLiving: draws a living entity with its model, then the pass model on the
// passes asked for; no GPU, so only the texture is bound and the models are asked to render (which draws
// nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLiving extends Render {

    protected ModelBase mainModel;
    protected ModelBase renderPassModel;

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
        for (int pass = 0; pass < 4; pass++) {
            if (shouldRenderPass(living, pass, partialTicks) > 0 && renderPassModel != null) {
                renderPassModel.render(living, 0.0F, 0.0F, handleRotationFloat(living, partialTicks), 0.0F, 0.0F, 0.0625F);
            }
        }
    }

    /** Above 0: the pass model is drawn on this pass (0 to 3) after the main model; -1, the default: nothing. */
    protected int shouldRenderPass(EntityLivingBase entity, int pass, float partialTicks) {
        return -1;
    }

    protected void setRenderPassModel(ModelBase model) {
        renderPassModel = model;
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
