package gui;

import net.minecraft.client.renderer.Tessellator;

/**
 * One quad of a block face: four corners within the block (x, y, z and the texture fractions u,
 * v), drawn into the tessellator at the block's place with its entry's texture region and a
 * light. A flipped quad faces out of the block, so it takes the neighbour's light.
 */
public class Quad {
    /** The corners: x, y, z, u, v each. */
    private final float[][] corners;
    private final boolean flipped;

    public Quad(float[][] corners, boolean flipped) {
        this.corners = corners;
        this.flipped = flipped;
    }

    public boolean isFlipped() {
        return flipped;
    }

    /** Draws the quad at the block (x, y, z) with the entry's region and the light; id is the block the face belongs to. */
    public void render(Renderer renderer, BlockEntry entry, int light, int id, int x, int y, int z) {
        Tessellator tessellator = Tessellator.instance;
        tessellator.setBrightness(light);
        for (float[] corner : corners) {
            tessellator.addVertexWithUV(x + corner[0], y + corner[1], z + corner[2], entry.getU(corner[3]), entry.getV(corner[4]));
        }
    }
}
