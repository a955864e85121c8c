package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import org.lwjglx.opengl.GL11;

/**
 * Full-screen drawing of the 2D menus: the dimmed background behind a menu, the vertical
 * gradients that fade a list's edges, and the colour reset once a menu's ortho pass ends.
 */
public final class RenderUtil {
    private RenderUtil() {
    }

    /** Dims the whole screen: black at the given alpha (layer 0 is the menu's own background). */
    public static void drawBackground(int layer, float alpha) {
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, alpha, 0.0F, 0.0F, 0.0F, true);
    }

    /**
     * A bar of one colour (alpha, red, green, blue) and the given width, as thin as the strip below a
     * shop slot's 64-unit box (4 reference units, scaled): gui/ShopSlotButton's cooldown bar.
     */
    public static void drawRect(float x, float y, float width, float alpha, float red, float green, float blue) {
        Drawer.drawQuad(x, y, width, Dimens.scale(4.0F), alpha, red, green, blue, true);
    }

    /** Ends a menu's ortho pass: what follows draws white at the given alpha. */
    public static void endOrtho(float alpha) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
    }

    /**
     * A box whose colour runs from the top colour (alpha, red, green, blue) down to the bottom
     * colour (red, green, blue, alpha), with no texture.
     */
    public static void drawGradientRect(float x, float y, float width, float height,
                                        float topAlpha, float topRed, float topGreen, float topBlue,
                                        float bottomRed, float bottomGreen, float bottomBlue, float bottomAlpha) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_F(topRed, topGreen, topBlue, topAlpha);
        tessellator.addVertex(x + width, y, 0.0);
        tessellator.addVertex(x, y, 0.0);
        tessellator.setColorRGBA_F(bottomRed, bottomGreen, bottomBlue, bottomAlpha);
        tessellator.addVertex(x, y + height, 0.0);
        tessellator.addVertex(x + width, y + height, 0.0);
        tessellator.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * The whole texture on the quad from (x1, y1) to (x2, y2), tinted by the colour (ARGB): the
     * workbench's label quad in the world (fgm/NameplateRenderer).
     */
    public static void drawQuadRound(float x1, float y1, float x2, float y2, ResourceLocation texture, int color) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F,
                (color >>> 24) / 255.0F);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x1, y2, 0.0D, 0.0D, 1.0D);
        tessellator.addVertexWithUV(x2, y2, 0.0D, 1.0D, 1.0D);
        tessellator.addVertexWithUV(x2, y1, 0.0D, 1.0D, 0.0D);
        tessellator.addVertexWithUV(x1, y1, 0.0D, 0.0D, 0.0D);
        tessellator.draw();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
