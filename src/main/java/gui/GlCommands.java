/*
 * Declares the rendering operations an implementation must supply: begin a batch with a mode, set
 * color, brightness, normal, translation and offsets, add vertices singly or as four-corner quads,
 * then draw.
 */
package gui;

import net.minecraft.util.Vec3;

public interface GlCommands {
   /**
    * Each of the four corners takes its position, texture coordinates, its own RGB color and a
    * brightness, given in corner order 1 to 4.
    */
   void addColoredQuad(
      double x1, double y1, double z1, double u1, double v1, float red1, float green1, float blue1, int brightness1,
      double x2, double y2, double z2, double u2, double v2, float red2, float green2, float blue2, int brightness2,
      double x3, double y3, double z3, double u3, double v3, float red3, float green3, float blue3, int brightness3,
      double x4, double y4, double z4, double u4, double v4, float red4, float green4, float blue4, int brightness4
   );

   /**
    * Same four-corner layout without per-corner color or brightness.
    */
   void addTexturedQuad(
      double x1,
      double y1,
      double z1,
      double u1,
      double v1,
      double x2,
      double y2,
      double z2,
      double u2,
      double v2,
      double x3,
      double y3,
      double z3,
      double u3,
      double v3,
      double x4,
      double y4,
      double z4,
      double u4,
      double v4
   );

   void startDrawing(int mode);

   void setNormal(float x, float y, float z);

   void translate(float x, float y, float z);

   void scale(float x, float y, float z);

   void addVertexWithUV(double x, double y, double z, double u, double v);

   int getVertexCount();

   void setColorRGB(float red, float green, float blue);

   void drawTexturedRect(double x, double y, double z, double width, double height);

   void setBrightness(int brightness);

   void setColorRGBA(float red, float green, float blue, float alpha);

   void draw();

   void setColor(int color);

   int getDrawMode();

   boolean isDrawing();

   void setLightingEnabled(boolean enabled);

   void setTranslation(double x, double y, double z);

   /**
    * Returns a Vec3 of the form setOffset takes.
    */
   Vec3 createOffset(
      float x, float y, float z
   );

   void setOffset(Vec3 offset);
}
