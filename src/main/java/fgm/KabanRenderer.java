/*
 * Draws Kaban entities through RenderLiving using one fixed skin texture and a uniform GL scale.
 * The EntityLivingBase and Entity overloads cast their argument and forward to the EntityLiving
 * versions, so every render path ends in RenderLiving.doRender. The scale stays 1.0 because only
 * the constructor sets it.
 */
package fgm;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.renderer.entity.RenderLiving;

public class KabanRenderer extends RenderLiving {

    /**
     * Holds the same model object the superclass stores as mainModel, typed as KabanModel.
     */
    protected KabanModel model;
    private float scale;

    public ResourceLocation texture = new ResourceLocation("starwars:textures/skins/kaban.png");

    public KabanRenderer(KabanModel kabanModel, float shadowSize) {
        super(kabanModel, shadowSize);
        // The cast cannot fail here, because the constructor always hands a KabanModel to super.
        this.model = (KabanModel) this.mainModel;
        this.scale = 1.0F;
    }

    protected void preRenderCallback(EntityLiving livingBase, float partialTickTime) {
        // This scales the current GL matrix before the model is drawn; at 1.0 the model keeps its
        // size.
        GL11.glScalef(this.scale, this.scale, this.scale);
    }

    protected void preRenderCallback(EntityLivingBase livingBase, float partialTickTime) {
        preRenderCallback((EntityLiving) livingBase, partialTickTime);
    }

    public void doRender(EntityLiving livingBase, double x, double y, double z, float yaw, float partialTickTime) {
        super.doRender(livingBase, x, y, z, yaw, partialTickTime);
    }

    public void doRenderLiving(EntityLivingBase livingBase, double x, double y, double z, float yaw, float partialTickTime) {
        doRender((EntityLiving) livingBase, x, y, z, yaw, partialTickTime);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTickTime) {
        // The cast throws ClassCastException if the entity is not an EntityLiving.
        doRender((EntityLiving) entity, x, y, z, yaw, partialTickTime);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        // Every entity gets the same texture, whatever its state.
        return texture;
    }

}
