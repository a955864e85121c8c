/*
 * Static helpers that draw textured quads for GUI screens through the shared Geometry.instance and
 * the GL11 matrix stack. Each method calls startDrawingQuads, adds four corners whose UV runs from
 * 0 to 1 (or a sub-rectangle in drawSpriteGrid), then calls draw, so no two draws can interleave
 * on the shared instance. Most wrap this in glPushMatrix/glPopMatrix and switch GL_BLEND on and
 * off. Some bind a texture through the ModClient texture manager; the rest draw with whatever
 * texture the caller left bound.
 */
package fgm;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import gui.ModClient;
import net.minecraft.client.renderer.Tessellator;
import gui.GlState;

public class GuiDraw {
    /**
     * Looked up once, when the class is initialised; the methods below call
     * ModClient.getInstance() again themselves.
     */
    public static ModClient modClient = ModClient.getInstance();
    private static final int DEFAULT_MODE = 0;
    /**
     * Bound by drawLabel before it draws its quad.
     */
    static ResourceLocation CARD_TEXTURE = new ResourceLocation("ffg", "gui/skills/card/card.png");

    /**
     * Centres the card horizontally on xPos / 2 and grows it upward from y = 0. For example, w =
     * 40, h = 60 and depth = 1.5 give a 60 by 90 quad spanning x from -30 to 30 and y from 0 to
     * 90. xPos / 2 is integer division, so xPos = 5 shifts by 2.
     */
    public static void drawCard(float w, float h, float depth, int xPos, ResourceLocation card) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float width = (w * depth);
        float height = (h * depth);

        Minecraft.getMinecraft().getTextureManager().bindTexture(card);
        GL11.glTranslatef(xPos / 2, 0, 0);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(-width / 2, height, 0, 0, 1);
        tessellator.addVertexWithUV(width / 2, height, 0, 1, 1);
        tessellator.addVertexWithUV(width / 2, 0, 0, 1, 0);
        tessellator.addVertexWithUV(-width / 2, 0, 0, 0, 0);
        tessellator.draw();
        // glPushMatrix saves only the matrix, not the blend flag, so blending has to be switched
        // off explicitly before popping.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Centres the quad on (xPos / 2, yPos / 2) in both axes, with both halved by integer division.
     * It is the only variant that resets the GL colour to opaque white afterwards.
     */
    public static void drawCardCentered(float w, float h, float depth, int xPos, int yPos, ResourceLocation card) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float width = (w * depth);
        float height = (h * depth);

        Tessellator tessellator = Tessellator.instance;

        Minecraft.getMinecraft().getTextureManager().bindTexture(card);

        GL11.glTranslatef(xPos / 2, yPos / 2, 0);
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(-width / 2, height / 2, 0, 0, 1);
        tessellator.addVertexWithUV(width / 2, height / 2, 0, 1, 1);
        tessellator.addVertexWithUV(width / 2, -height / 2, 0, 1, 0);
        tessellator.addVertexWithUV(-width / 2, -height / 2, 0, 0, 0);
        tessellator.draw();

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    /**
     * Same geometry as drawCardCentered, but it leaves blending and the GL colour untouched.
     */
    public static void drawCardCenteredNoBlend(float w, float h, float depth, int xPos, int yPos, ResourceLocation card) {
        GL11.glPushMatrix();
        float width = (w * depth);
        float height = (h * depth);

        Tessellator tessellator = Tessellator.instance;

        Minecraft.getMinecraft().getTextureManager().bindTexture(card);

        GL11.glTranslatef(xPos / 2, yPos / 2, 0);
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(-width / 2, height / 2, 0, 0, 1);
        tessellator.addVertexWithUV(width / 2, height / 2, 0, 1, 1);
        tessellator.addVertexWithUV(width / 2, -height / 2, 0, 1, 0);
        tessellator.addVertexWithUV(-width / 2, -height / 2, 0, 0, 0);
        tessellator.draw();

        GL11.glPopMatrix();
    }

    // Same as drawCard but can be placed anywhere around the centre of the screen
    public static void drawCardAt(float w, float h, int xPos, int yPos, float depth,  int guiScreenWidth, int guiScreenHeight) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float width = (w * depth);
        float height = (h * depth);

        Tessellator tessellator = Tessellator.instance;

        // The offset from the screen centre is scaled by depth along with the size. With a 427 by
        // 240 screen, xPos = -10 and depth = 2, the translation is (213 - 20, 120 + 2·yPos).
        GL11.glTranslatef((guiScreenWidth / 2 + (xPos * depth)), (guiScreenHeight / 2 + (yPos * depth)), 0);
        // No texture is bound here, so the quad shows whatever texture is currently bound.
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(-width / 2, height / 2, 0, 0, 1);
        tessellator.addVertexWithUV(width / 2, height / 2, 0, 1, 1);
        tessellator.addVertexWithUV(width / 2, -height / 2, 0, 1, 0);
        tessellator.addVertexWithUV(-width / 2, -height / 2, 0, 0, 0);
        tessellator.draw();

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void drawCardAtNoBlend(float w, float h, int xPos, int yPos, float depth, int guiScreenWidth, int guiScreenHeight) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float width = (w * depth);
        float height = (h * depth);

        Tessellator tessellator = Tessellator.instance;

        GL11.glTranslatef((guiScreenWidth / 2 + (xPos * depth)), (guiScreenHeight / 2 + (yPos * depth)), 0);
        tessellator.startDrawingQuads();
        // Here the left edge sits on the translated point and the quad extends right by width,
        // instead of being centred on it.
        tessellator.addVertexWithUV(0, height / 2, 0, 0, 1);
        tessellator.addVertexWithUV(width, height / 2, 0, 1, 1);
        tessellator.addVertexWithUV(width, -height / 2, 0, 1, 0);
        tessellator.addVertexWithUV(0, -height / 2, 0, 0, 0);
        tessellator.draw();

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void drawCardFitted(float w, float h, int xPos, int yPos, float depth, int guiScreenWidth, int guiScreenHeight) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // The quad's horizontal extent is held in height1; width1 is computed but never used
        // below.
        float width1 = (h * depth);
        float height1;
        // Larger scales shrink the drawn extent back down
        if (depth < 2.0f) {
            height1 = (w * depth);
        } else if (depth >= 3.0f) {
            // For depth ≥ 3 this reduces to 2·w regardless of depth, and for 2 ≤ depth < 3 to
            // about 1.43·w. With w = 10: depth 1.5 gives 15, depth 2.5 gives 14.29, and depth 4
            // gives 20.
            height1 = (w * depth) / (depth * 0.5f);
        } else {
            height1 = (w * depth) / (depth * 0.7f);
        }

        Tessellator tessellator = Tessellator.instance;
        GL11.glTranslatef(0, 0, 0);
        tessellator.startDrawingQuads();

        // The quad always spans the full guiScreenHeight vertically. Horizontally it starts at
        // xPos·depth and runs height1 to the right.
        tessellator.addVertexWithUV((0.0f + (xPos * depth)), guiScreenHeight, 0, 0, 1);
        tessellator.addVertexWithUV((height1 + (xPos * depth)), guiScreenHeight, 0, 1, 1);
        tessellator.addVertexWithUV((height1 + (xPos * depth)), 0, 0, 1, 0);
        tessellator.addVertexWithUV((0.0f + (xPos * depth)), 0, 0, 0, 0);

        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Pushes no matrix and binds nothing, so the caller must set both the transform and the
     * texture first, as drawLabel does.
     */
    public static void drawCardQuad(float w, float h){
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(-w / 2, h / 2, 0, 0, 1);
        tessellator.addVertexWithUV(w / 2, h / 2, 0, 1, 1);
        tessellator.addVertexWithUV(w / 2, -h / 2, 0, 1, 0);
        tessellator.addVertexWithUV(-w / 2, -h / 2, 0, 0, 0);
        tessellator.draw();
    }

    public static void drawTexturedRect(int width, int height, ResourceLocation texture) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(0, height, 0, 0, 1);
        tessellator.addVertexWithUV(width, height, 0, 1, 1);
        tessellator.addVertexWithUV(width, 0, 0, 1, 0);
        tessellator.addVertexWithUV(0, 0, 0, 0, 0);
        // The texture is bound after the vertices are queued but before draw submits them.
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void drawPanel(int width, int height, FlushablePanel panel) {
        GL11.glPushMatrix();
        // Pushing the matrix does not save colour state, so the alpha is reset explicitly after
        // the draw.
        GlState.setColor(0, 0.6f);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(0, height, 0, 0, 1);
        tessellator.addVertexWithUV(width, height, 0, 1, 1);
        tessellator.addVertexWithUV(width, 0, 0, 1, 0);
        tessellator.addVertexWithUV(0, 0, 0, 0, 0);
        // Called between queuing the vertices and submitting them with draw.
        panel.flush();
        tessellator.draw();
        GlState.setAlpha(1.0f);
        GL11.glPopMatrix();
    }

    public static void drawLabel(float offsetX, float depth, float offsetY, int guiScreenWidth, int guiScreenHeight, String text) {
        // The label quad is square with a side of 55·depth, so depth = 2 gives 110 by 110.
        float labelWidth = (55) * depth;
        float labelHeight = (55) * depth;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float x = 1.0f;

        GL11.glScalef(x, x, 1);
        GL11.glTranslatef((guiScreenWidth / 2 + (offsetX * depth)), (guiScreenHeight / 2 + (offsetY * depth)), 0);
        Minecraft.getMinecraft().getTextureManager().bindTexture(CARD_TEXTURE);
        drawCardQuad(labelWidth, labelHeight);
        // This scale applies after the quad is drawn, so it affects only the text. The offsets
        // (-20, -47) are in scaled units; at depth 2 (scale 0.9) they land at about (-18, -42.3)
        // from the label centre.
        GL11.glScalef(0.45f * depth, 0.45f * depth, 1.0f);
        Minecraft.getMinecraft().fontRenderer.drawStringWithShadow(text, -20, -47, 0);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * The quad covers left..right and top..bottom with the whole texture. The offset, scale and
     * texture size parameters are not read.
     */
    public static void drawTiledRect(float leftOffset, float topOffset, int left, int right, int top, int bottom, float scale, int texWidth, int texHeight, ResourceLocation texture) {
        GL11.glPushMatrix();

        Tessellator tessellator = Tessellator.instance;

        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(left, bottom, 0, 0, 1);
        tessellator.addVertexWithUV(right, bottom, 0, 1, 1);
        tessellator.addVertexWithUV(right, top, 0, 1, 0);
        tessellator.addVertexWithUV(left, top, 0, 0, 0);
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        tessellator.draw();

        GL11.glPopMatrix();
    }

    public static void drawTiledRectNoBlend(float leftOffset, float topOffset, int left, int right, int top, int bottom, float scale, int texWidth, int texHeight, ResourceLocation texture) {
        GL11.glPushMatrix();
        Tessellator tessellator = Tessellator.instance;

        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(left, bottom, 0, 0, 1);
        tessellator.addVertexWithUV(right, bottom, 0, 1, 1);
        tessellator.addVertexWithUV(right, top, 0, 1, 0);
        tessellator.addVertexWithUV(left, top, 0, 0, 0);
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        tessellator.draw();

        GL11.glPopMatrix();
    }

    public static void drawSpriteGrid(int start, int end, int width, int height, int t, int t2, double scale, int textureHeight, int textureWidth)
    {
        // X is the reciprocal of textureWidth and scales U; Y is the reciprocal of textureHeight
        // and scales V. With textureWidth = 256, t = 32 and width = 16, U runs from 0.125 to 0.1875.
        float X = 1.0F / textureWidth;
        float Y = 1.0F / textureHeight;
        Tessellator tessellator = Tessellator.instance;

        tessellator.startDrawingQuads();

        // scale enlarges only the screen-space size, width·scale by height·scale. The sampled
        // texture region stays width by height texels.
        tessellator.addVertexWithUV(start, end + height * scale,
                0, t * X, (t2 + height) * Y);
        tessellator.addVertexWithUV(start + width * scale, end + height * scale,
                0, (t + width) * X, (t2 + height) * Y);
        tessellator.addVertexWithUV(start + width * scale, end,
                0, (t + width) * X, t2 * Y);
        tessellator.addVertexWithUV(start, end,
                0, t * X, t2 * Y);
        tessellator.draw();
    }

    public static void drawScrollBar(ScrollBounds bound, int x, int y){
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // The parameter y serves as a half-width: the bar spans x - y to x + y horizontally and 0
        // to the current scroll offset vertically, at depth -100.
        tessellator.addVertexWithUV(x - y, bound.getScrollOffset(), -100, 0, 1);
        tessellator.addVertexWithUV(x + y, bound.getScrollOffset(), -100, 1, 1);
        tessellator.addVertexWithUV(x + y, 0, -100, 1, 0);
        tessellator.addVertexWithUV(x - y, 0, -100, 0, 0);
        tessellator.draw();
    }
}
