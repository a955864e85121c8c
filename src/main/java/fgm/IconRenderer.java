package fgm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

/**
 * Draws one icon of the game's 256x256 icon sheet: the cell at the given column and row, each
 * cell size units square, at x, y, scaled.
 */
public class IconRenderer {
    public static final ResourceLocation ICONS = new ResourceLocation("textures/gui/icons.png");

    public static void draw(Minecraft client, int x, int y, int column, int row, int size, double scale) {
        client.getTextureManager().bindTexture(ICONS);
        double side = size * scale;
        double u = column * size / 256.0;
        double v = row * size / 256.0;
        double cell = size / 256.0;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x, y + side, 0.0, u, v + cell);
        tessellator.addVertexWithUV(x + side, y + side, 0.0, u + cell, v + cell);
        tessellator.addVertexWithUV(x + side, y, 0.0, u + cell, v);
        tessellator.addVertexWithUV(x, y, 0.0, u, v);
        tessellator.draw();
    }
}
