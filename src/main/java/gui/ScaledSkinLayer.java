/*
 * Renders living entities with one fixed texture and applies a uniform GL scale just before the
 * model is drawn. Each doRender overload casts down to EntityCreature and ends in super.doRender.
 * The base renderer's preRenderCallback hook routes into renderModel, which applies the scale.
 * Entities that are not EntityCreature fail at these casts with ClassCastException.
 */
package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityCreature;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;

public class ScaledSkinLayer
extends RenderLiving {
    protected ModelBase model;
    private float scaleFactor;
    public ResourceLocation skinLocation = new ResourceLocation("starwars:textures/skins/krovosos.png");

    public ScaledSkinLayer(ModelBase livingEntity, float f) {
        super(livingEntity, f);
        this.model = this.mainModel;
        // With 1.0 the glScalef call leaves the model at its normal size.
        this.scaleFactor = 1.0f;
    }

    protected void renderModel(EntityCreature entity, float f) {
        // Scales the current matrix on all three axes so the model is resized evenly.
        GL11.glScalef(this.scaleFactor, this.scaleFactor, this.scaleFactor);
    }

    protected void preRenderCallback(EntityLivingBase livingEntity, float ticks) {
        this.renderModel((EntityCreature)livingEntity, ticks);
    }

    public void doRender(EntityCreature livingBase, double x, double y, double z, float yaw, float partialTicks) {
        super.doRender(livingBase, x, y, z, yaw, partialTicks);
    }

    public void doRender(EntityLivingBase livingEntity, double x, double y, double z, float yaw, float partialTicks) {
        // The cast picks the EntityCreature overload, so this call does not recurse into itself.
        this.doRender((EntityCreature)livingEntity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender((EntityCreature)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entityLivingBase) {
        return this.skinLocation;
    }
}
