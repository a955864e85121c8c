/*
 * Draws living entities with one fixed zombie texture, shrunk or enlarged evenly by a factor set
 * at construction. RenderLiving calls preRenderCallback before drawing the model, and that call
 * applies the factor through a GL11 scale.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;

@SideOnly(Side.CLIENT)
public class ZombieRenderer extends RenderLiving {
   private static final ResourceLocation texture = new ResourceLocation("textures/entity/zombie/zombie.png");
   private float scale;
   private static final String __OBFID = "CL_00000998";

   public ZombieRenderer(ModelBase model, float shadowSize, float scale) {
      // The shadow is scaled by the same factor, so a shadow size of 0.5 at scale 2 becomes 1.0.
      super(model, shadowSize * scale);
      this.scale = scale;
   }

   protected void scaleModel(EntityLivingBase entity, float partialTicks) {
      // All three axes get the same factor, so the model keeps its proportions.
      GL11.glScalef(this.scale, this.scale, this.scale);
   }

   protected ResourceLocation getEntityTexture(EntityLivingBase entity) {
      return texture;
   }

   @Override
   protected void preRenderCallback(EntityLivingBase entity, float partialTicks) {
      this.scaleModel((EntityLivingBase)entity, partialTicks);
   }

   @Override
   public ResourceLocation getEntityTexture(Entity entity) {
      // The cast fails with ClassCastException for an entity that is not living.
      return this.getEntityTexture((EntityLivingBase)entity);
   }
}
