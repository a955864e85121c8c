/*
 * Integer rectangle for OpenGL scissoring: fromScreen converts a GUI-scaled region to framebuffer
 * pixels, intersect narrows it, and applyScissor enables the scissor test. A shared EMPTY instance
 * marks no overlap and is skipped by applyScissor.
 */
package gui;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import org.lwjglx.opengl.GL11;

final class Rect {
   /**
    * Matched by reference, so only this instance is skipped; another zero-size Rect is still
    * applied.
    */
   private static final Rect EMPTY = new Rect(0, 0, 0, 0);

   public final int x;
   public final int y;
   public final int width;
   public final int height;

   Rect(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public static Rect fromScreen(int scale,
                                 int screenHeight,
                                 int pixelX, int pixelY) {
      Minecraft mc = Minecraft.getMinecraft();
      ScaledResolution result = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
      double d = result.getScaleFactor();

      // glScissor counts y from the bottom: with factor 2, scaled height 240, screenHeight 40 and
      // pixelY 100, y = (240-40-100)*2 = 200.
      return new Rect((int) (scale * d),
                      (int) ((result.getScaledHeight() - screenHeight - pixelY) * d),
                      (int) (pixelX * d), (int) (pixelY * d));
   }

   public void applyScissor() {
      if (this != EMPTY) {
         GL11.glEnable(GL11.GL_SCISSOR_TEST);
         GL11.glScissor(this.x,
                        this.y,
                        this.width,
                        this.height);
      }

   }

   private int getX() {
      return this.x;
   }

   private int getRight() {
      return this.x + this.width;
   }

   private int getY() {
      return this.y;
   }

   private int getBottom() {
      return this.y + this.height;
   }

   public Rect intersect(@Nullable Rect other) {
      if (other != null) {
         int max = Math.max(this.getX(), other.getX());
         int min = Math.min(this.getRight(), other.getRight());
         int max1 = Math.max(this.getY(), other.getY());
         int min1 = Math.min(this.getBottom(), other.getBottom());
         // Edges that only touch give EMPTY, e.g. spans [0,10) and [10,20) give min 10 <= max 10.
         if (min <= max || min1 <= max1) {
            return EMPTY;
         } else {
            return new Rect(max, max1, min - max,
                            min1 - max1);
         }
      } else {
         // A null other leaves this rectangle unchanged.
         return this;
      }
   }
}
