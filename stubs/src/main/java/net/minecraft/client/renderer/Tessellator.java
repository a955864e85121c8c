// Stand-in for Minecraft's Tessellator: counts the vertices of the shape being built; there is no
// GPU, so draw() sends nothing anywhere.
package net.minecraft.client.renderer;

public class Tessellator {

    public static final Tessellator instance = new Tessellator();

    private boolean drawing;
    private int drawMode;
    private int vertexCount;

    public void startDrawingQuads() {
        startDrawing(7);
    }

    public void startDrawing(int mode) {
        if (drawing) throw new IllegalStateException("Already tesselating!");
        drawing = true;
        drawMode = mode;
        vertexCount = 0;
    }

    public void addVertex(double x, double y, double z) {
        vertexCount++;
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        addVertex(x, y, z);
    }

    public void setColorOpaque_F(float red, float green, float blue) {
    }

    public void setColorRGBA_F(float red, float green, float blue, float alpha) {
    }

    public void setColorOpaque_I(int color) {
    }

    public void setColorRGBA(int red, int green, int blue, int alpha) {
    }

    public void setNormal(float x, float y, float z) {
    }

    public void setBrightness(int brightness) {
    }

    /** Ends the shape; returns the bytes its vertices took (32 a vertex). */
    public int draw() {
        if (!drawing) throw new IllegalStateException("Not tesselating!");
        drawing = false;
        return vertexCount * 32;
    }
}
