/*
 * Draws an entity as a flat square that faces the camera, textured with the fire charge item's
 * icon coordinates. The Entity-typed overrides that the render system calls cast to EntityFireball
 * and forward to the typed overloads, which do the work. The scale given at construction sizes
 * every quad this renderer draws.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;

@SideOnly(Side.CLIENT)
public class StandRenderer extends Render
{
  private float scale;
  private static final String CLASS_ID = "CL_00000995";
  
  public StandRenderer(float scale)
  {
    this.scale = scale;
  }
  
  public void doRender(EntityFireball entity, double x, double y, double z, float yaw, float partialTicks)
  {
    // The matrix is pushed here and popped at the end, so the translate, scale and rotations apply
    // only to this quad.
    GL11.glPushMatrix();
    
    bindEntityTexture(entity);
    
    GL11.glTranslatef((float)x, (float)y, (float)z);
    
    // Keeps normals unit-length under the glScalef below for lighting, and is switched off again
    // before the pop.
    GL11.glEnable(GL12.GL_RESCALE_NORMAL);
    
    float f2 = this.scale;
    
    // Dividing by 1.0 leaves the value unchanged, so a scale of 2 gives a quad two units wide.
    GL11.glScalef(f2 / 1.0F, f2 / 1.0F, f2 / 1.0F);
    

    IIcon icon = Items.fire_charge.getIconFromDamage(0);
    Tessellator tessellator = Tessellator.instance;
    float left = icon.getX();
    float right = icon.getWidth();
    float top = icon.getStart();
    float bottom = icon.getEnd();
    
    // h is the side length. Subtracting d centres the quad so x runs from -0.5 to 0.5, and
    // subtracting o makes y run from -0.25 to 0.75 around the entity position.
    float h = 1.0F;
    float d = 0.5F;
    float o = 0.25F;
    
    // turn the quad towards the camera
    GL11.glRotatef(180.0F - RenderManager.instance.playerViewY, 0.0F, 1.0F, 0.0F);
    GL11.glRotatef(-RenderManager.instance.playerViewX, 1.0F, 0.0F, 0.0F);
    
    tessellator.startDrawingQuads();
    tessellator.setNormal(0.0F, 1.0F, 0.0F);
    tessellator.addVertexWithUV(0.0F - d, 0.0F - o, 0.0D, left, bottom);
    tessellator.addVertexWithUV(h - d, 0.0F - o, 0.0D, right, bottom);
    tessellator.addVertexWithUV(h - d, 1.0F - o, 0.0D, right, top);
    tessellator.addVertexWithUV(0.0F - d, 1.0F - o, 0.0D, left, top);
    tessellator.draw();
    
    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    GL11.glPopMatrix();
  }
  
  protected ResourceLocation getEntityTexture(EntityFireball entity)
  {
    // Returns the blocks atlas for every fireball and does not read the entity.
    return TextureMap.locationBlocksTexture;
  }
  
  @Override
  public ResourceLocation getEntityTexture(Entity entity)
  {
    // The cast throws ClassCastException for an Entity that is not an EntityFireball.
    return getEntityTexture((EntityFireball) entity);
  }
  
  @Override
  public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
  {
    doRender((EntityFireball) entity, x, y, z, yaw, partialTicks);
  }
}
