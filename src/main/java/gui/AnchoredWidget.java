package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import fgm.TextureManager;
import fgm.GuiEvent;
import fgm.Texture;

public abstract class AnchoredWidget extends Widget {
   public HAnchor horizontalAnchor;
   private VAnchor verticalAnchor;
   public float alpha = 1.0F;
   protected ResourceLocation resource;
   public int color = 16777215;
   public Texture texture;

   public AnchoredWidget(Texture texture) {
      super(texture);
      this.texture = texture;
      this.setSize(0, 0);
   }

   public void setPosition(Widget widget, float x, float y, float z) {
      widget.posX = x;
      widget.posY = y;
      widget.posZ = z;
   }

   public void drawBackground(float x, float y, float width, float height, float u, float v, DrawParams params) {
   }

   public abstract void setAnchors(HAnchor anchor);

   public void onEvent(GuiEvent event, EventContext context, float x, float y, float partialTicks) {
   }

   public void setAnchors(HAnchor horizontal, VAnchor vertical) {
      this.horizontalAnchor = horizontal;
      this.verticalAnchor = vertical;
      // Both fields are set first so the override can read them.
      this.setAnchors(horizontal);
   }

   /**
    * draw reads verticalAnchor even when hidden, so set it through setAnchors(horizontal,
    * vertical) first.
    */
   @Override
   public void draw(float partialTicks) {
      if (!this.texture.hidden) {
         if (this.resource != null) {
            TextureManager.bindTexture(this.resource);
            // Cleared so a later draw without a resource rebinds the anchor's texture.
            this.texture.enabled = false;
         } else if (!this.texture.enabled) {
            TextureManager.bindTexture(this.verticalAnchor.resource);
            this.texture.enabled = true;
         }
      }

      // Tint only while no anchor offset is active and the texture is not hidden
      boolean tinted = this.verticalAnchor.offset <= 0 && this.verticalAnchor.innerOffset <= 0 && !this.texture.hidden;
      if (tinted) {
         // Channels come from the packed RGB color; the default 0xFFFFFF gives 1.0 for each.
         GL11.glColor4f((float)(this.color >> 16 & 255) / 255.0F, (float)(this.color >> 8 & 255) / 255.0F, (float)(this.color & 255) / 255.0F, this.texture.alpha);
      }

      super.draw(partialTicks);
      if (tinted) {
         // Restore white, keeping alpha, so later draws are not tinted.
         GL11.glColor4f(1.0F, 1.0F, 1.0F, this.texture.alpha);
      }

   }
}
