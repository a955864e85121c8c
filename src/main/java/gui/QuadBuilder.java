package gui;

import net.minecraft.client.renderer.Tessellator;

/**
 * Builds textured quads through the game's tessellator: begin, four vertices with their texture
 * coordinates, draw.
 */
public class QuadBuilder {
    public static final QuadBuilder INSTANCE = new QuadBuilder();

    public void begin() {
        Tessellator.instance.startDrawingQuads();
    }

    public void addVertex(double x, double y, double z, double u, double v) {
        Tessellator.instance.addVertexWithUV(x, y, z, u, v);
    }

    public void draw() {
        Tessellator.instance.draw();
    }
}
