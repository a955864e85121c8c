/*
 * Draws one colored, textured rectangle by compiling it into an OpenGL display list once and
 * replaying that list on later calls. Each render overload first hands its arguments to update,
 * which compares them with the last recorded values and raises the rebuild flag when any differs.
 * When the flag is set, render deletes any old list, records a new quad through the Tessellator
 * and clears the flag. The list ID, the flag and the last-seen values are shared state between
 * these methods.
 */
package fgm;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.renderer.Tessellator;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields below.
 */
@Data
public class FHudTexture {

    /**
     * Starts true, so the first render call of either overload compiles a list without any
     * comparison.
     */
    private boolean shouldRedrawRect = true;
    /**
     * -1 means no list has been allocated yet, so nothing is deleted before the first glGenLists.
     */
    private int rectDisplayListID = -1;
    private double lastX = 0.0f;
    private double lastY = 0.0f;
    private double lastWidth = 0.0f;
    private double lastHeight = 0.0f;
    private float lastR = 0.0f;
    private float lastG = 0.0f;
    private float lastB = 0.0f;
    private float lastA = 0.0f;
    private double lastU = 0.0f;
    private double lastV = 0.0f;

    /**
     * Uses fixed texture coordinates from 0 to 1, stretching the whole texture over the rectangle,
     * and passes u and v to update as zero.
     */
    public void render(double x, double y, double width, double height, float r, float g, float b, float a) {
        this.update(x, y, width, height, 0, 0, r, g, b, a);

        if (this.shouldRedrawRect) {
            if (this.rectDisplayListID != -1) {
                // Frees the previous list before allocating a new one, so an instance keeps at
                // most one list.
                GL11.glDeleteLists(this.rectDisplayListID, 1);
            }
            this.rectDisplayListID = GL11.glGenLists(1);
            GL11.glNewList(this.rectDisplayListID, GL11.GL_COMPILE);
            final Tessellator tessellator = Tessellator.instance;
            tessellator.startDrawingQuads();
            tessellator.setColorRGBA_F(r, g, b, a);
            tessellator.addVertexWithUV(x, y + height, 0.0, 0.0, 1.0);
            tessellator.addVertexWithUV(x + width, y + height, 0.0, 1.0, 1.0);
            tessellator.addVertexWithUV(x + width, y, 0.0, 1.0, 0.0);
            tessellator.addVertexWithUV(x, y, 0.0, 0.0, 0.0);
            tessellator.draw();
            GL11.glEndList();
            this.shouldRedrawRect = false;
        }

        // Runs on every call and replays the cached list even when nothing was rebuilt.
        GL11.glCallList(this.rectDisplayListID);
    }

    /**
     * Unlike the other overload, this one records every parameter itself, including u and v,
     * whenever it rebuilds.
     */
    public void render(double x, double y, double width, double height, double u, double v, float r, float g, float b, float a) {
        this.update(x, y, width, height, u, v, r, g, b, a);

        if (this.shouldRedrawRect) {
            this.lastX = x;
            this.lastY = y;
            this.lastWidth = width;
            this.lastHeight = height;
            this.lastR = r;
            this.lastG = g;
            this.lastB = b;
            this.lastA = a;
            this.lastU = u;
            this.lastV = v;

            if (this.rectDisplayListID != -1) {
                GL11.glDeleteLists(this.rectDisplayListID, 1);
            }
            this.rectDisplayListID = GL11.glGenLists(1);
            GL11.glNewList(this.rectDisplayListID, GL11.GL_COMPILE);
            final Tessellator tessellator = Tessellator.instance;
            // Horizontal texture coordinate is derived from the rectangle width
            final float scale = 0.002967359f;
            // With width 100, the right edge gets U = 100 * 0.002967359 ≈ 0.2967, so only part of
            // the texture is shown across the rectangle.
            tessellator.startDrawingQuads();
            tessellator.setColorRGBA_F(r, g, b, a);
            tessellator.addVertexWithUV(x, y + height, 0.0, 0.0, 1.0);
            tessellator.addVertexWithUV(x + width, y + height, 0.0, (0.0 + width) * scale, 1.0);
            tessellator.addVertexWithUV(x + width, y, 0.0, (0.0 + width) * scale, 0.0);
            tessellator.addVertexWithUV(x, y, 0.0, 0.0, 0.0);
            tessellator.draw();
            GL11.glEndList();
            this.shouldRedrawRect = false;
        }

        GL11.glCallList(this.rectDisplayListID);
    }

    // Flags the display list for a rebuild when any of the parameters changed
    public void update(double x, double y, double width, double height, double u, double v, float r, float g, float b, float a) {
        // Compares only when no rebuild is pending, using exact != on doubles and floats, so a
        // change such as alpha 1.0 to 0.99 forces a rebuild.
        if (!this.shouldRedrawRect
                && (this.lastX != x
                || this.lastY != y
                || this.lastWidth != width
                || this.lastHeight != height
                || this.lastU != u
                || this.lastV != v
                || this.lastR != r
                || this.lastG != g
                || this.lastB != b
                || this.lastA != a)) {

            // Saves the new values so that an identical next call compares equal and reuses the
            // list.
            this.lastX = x;
            this.lastY = y;
            this.lastWidth = width;
            this.lastHeight = height;
            this.lastR = r;
            this.lastG = g;
            this.lastB = b;
            this.lastA = a;
            this.shouldRedrawRect = true;
        }
    }
}
