/*
 * Sets up additive GL blending for an overlay, moves and rotates the view by ResourceCache's six
 * offsets, and derives a fade factor and per-frame alpha, scale and offset from the client's
 * shared animation state. beginOverlay prepares blending before drawing, while computeFade and
 * updateState read ModClient's animation state and ResourceCache's renderer, since the class keeps
 * no fields of its own.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import fgm.ResourceCache;

public class OverlayRenderer
{
  @SideOnly(Side.CLIENT)
  public static void beginOverlay() {
    if (!PlayerData.get(Minecraft.getMinecraft().thePlayer).isEnabled()) {
      RenderState.end();
    }
    
    // Alpha falls as the animation offset grows, so an offset of 0.25 draws at 0.75.
    float alpha = 1.0F - ModClient.getInstance().state.getOffset(0.0F);
    
    GL11.glDisable(GL11.GL_ALPHA_TEST);
    GL11.glEnable(GL11.GL_BLEND);
    // Source colour scaled by its alpha is added to what is already drawn, so the overlay
    // brightens the scene rather than covering it.
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
  }
  
  @SideOnly(Side.CLIENT)
  public static void applyViewTransform(float partialTicks) {
    // Entries 0 to 2 are a translation and 3 to 5 are rotation angles in degrees about X, Y and Z,
    // applied in that order.
    float[] offsets = ResourceCache.getOffsets(partialTicks);
    
    GL11.glTranslatef(offsets[0], offsets[1], offsets[2]);
    GL11.glRotatef(offsets[3], 1.0F, 0.0F, 0.0F);
    GL11.glRotatef(offsets[4], 0.0F, 1.0F, 0.0F);
    GL11.glRotatef(offsets[5], 0.0F, 0.0F, 1.0F);
  }
  
  @SideOnly(Side.CLIENT)
  public static float computeFade(float partialTicks) {
    OverlayAnimation state = ModClient.getInstance().state;
    float offset = state.getOffset(partialTicks);
    float scale = state.getScale(partialTicks);
    float time = state.getTime(partialTicks);
    float phase = MathUtil.getPhase(time * 3.1415927F * 2.0F) * 2.0F + 0.2F;
    
      // This equals phase clamped to 0..1, and an offset of 0.8 then multiplies it by 1 − 0.25 =
      // 0.75.
      float fade = 1.0F - MathUtil.clamp(1.0F - phase, 0.0F, 1.0F);
      float result = (float) (fade * (1.0F - offset * 5.0F / 16.0D));
      result *= 1.0F - scale * 5.0F / 16.0D;
      
      return result;
  }
  
  @SideOnly(Side.CLIENT)
  public static void endOverlay() {}
  
  @SideOnly(Side.CLIENT)
  public static void tick(int frame) {

  }
  
  @SideOnly(Side.CLIENT)
  public static OverlayState updateState(OverlayState state) {
    
    // Without a renderer and its delegate, the state is returned unchanged.
    if ((ResourceCache.renderer == null) || (ResourceCache.renderer.delegate == null)) {
      return state;
    }
    
    EffectMarker effectMarker = ModClient.getInstance().effect;

    // First half eases alpha and scale toward their targets, second half shrinks the scale back to zero
    float lerp = ResourceCache.renderer.delegate.getPartialTicks();
    if (lerp < 0.5F) {
      // Partial ticks of 0.25 become 0.5, which moves alpha halfway to 1 and scale halfway to
      // 0.45, and halves the offset.
      lerp *= 2.0F;
      state.alpha = (state.alpha * (1.0F - lerp) + 1.0F * lerp);
      state.scale = (state.scale * (1.0F - lerp) + 0.45F * lerp);
      state.offset *= 1.0F - lerp;
    } else {
      // Partial ticks of 0.75 give lerpOut 0.5, so scale becomes 0.225.
      float lerpOut = (lerp - 0.5F) * 2.0F;
      
      state.alpha = 1.0D;
      state.scale = (0.45F * (1.0F - lerpOut));
      state.offset = 0.0D;
    }
    

    return state;
  }
  
  public static boolean isPermanent(Entity entity) {
    return entity.worldObj.getTotalWorldTime() > 4000000000000000000L;
  }
}
