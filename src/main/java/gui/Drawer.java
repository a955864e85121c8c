package gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.Minecraft;
import org.lwjglx.opengl.GL11;

/**
 * The screens' drawing helper: quads in screen coordinates tinted with a colour (over the bound
 * texture), colour-only quads, and text in one of the custom fonts drawn at a scale.
 */
public class Drawer {
    /**
     * Text in an MSDF font under the transform, at (x, y) and the font size, in the colour (the
     * spacing is the text's line spacing: one line is drawn).
     */
    public static void drawQuad(org.joml.Matrix4f transform, String text, float spacing, float x, float y, float fontSize, MsdfFont font, Color color) {
        if (font != null) font.draw(transform, text, x, y, fontSize, color);
    }

    /** Text in an MSDF font under the matrix, at (x, y), its size times the scale, in the colour. */
    public static void drawGlyphs(org.joml.Matrix4f matrix, String text, float fontSize, float x, float y, float scale, MsdfFont font, Color color) {
        if (font != null) font.draw(matrix, text, x, y, fontSize * scale, color);
    }


    private static final net.minecraft.client.renderer.entity.RenderItem ITEM_RENDER = new net.minecraft.client.renderer.entity.RenderItem();

    /** An item stack as in an inventory slot (16x16 at x, y), with its effect. */
    public static void drawItem(net.minecraft.item.ItemStack stack, float x, float y) {
        if (stack == null) return;
        Minecraft mc = Minecraft.getMinecraft();
        ITEM_RENDER.renderItemAndEffectIntoGUI(mc.fontRenderer, mc.getTextureManager(), stack, (int) x, (int) y);
    }

    /** drawItem, faded to that opacity (a sold-out shop slot draws its goods at half). */
    public static void drawItem(net.minecraft.item.ItemStack stack, float x, float y, float alpha) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
        drawItem(stack, x, y);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** A quad over the bound texture, tinted with the colour. */
    public static void drawQuad(double x, double y, double width, double height, float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x, y + height, 0.0, 0.0, 1.0);
        tessellator.addVertexWithUV(x + width, y + height, 0.0, 1.0, 1.0);
        tessellator.addVertexWithUV(x + width, y, 0.0, 1.0, 0.0);
        tessellator.addVertexWithUV(x, y, 0.0, 0.0, 0.0);
        tessellator.draw();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** A quad over the bound texture at depth z, tinted with the colour. */
    public static void drawQuad(double x, double y, double width, double height, float z, float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x, y + height, z, 0.0, 1.0);
        tessellator.addVertexWithUV(x + width, y + height, z, 1.0, 1.0);
        tessellator.addVertexWithUV(x + width, y, z, 1.0, 0.0);
        tessellator.addVertexWithUV(x, y, z, 0.0, 0.0);
        tessellator.draw();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** A quad of one colour, with no texture; blending only when blend is set. */
    public static void drawQuad(double x, double y, double width, double height, float alpha, float red, float green, float blue, boolean blend) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        if (blend) {
            GL11.glEnable(GL11.GL_BLEND);
        }
        drawQuad(x, y, width, height, red, green, blue, alpha);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /** drawQuad's colour-only form under the name the auction tooltip calls. */
    public static void draw(double x, double y, double width, double height, float alpha, float red, float green, float blue, boolean blend) {
        drawQuad(x, y, width, height, alpha, red, green, blue, blend);
    }

    public static void drawQuad(double x, double y, double width, double height, RgbaColor color) {
        drawQuad(x, y, width, height, color.alpha / 255.0F, color.red / 255.0F, color.green / 255.0F, color.blue / 255.0F, true);
    }

    /**
     * A dialog box: a shadow 2 below and right of it, a 1-wide border, a 1-wide inner line and the
     * fill; blending only when blend is set. The drawer has square corners only.
     */
    public static void drawRoundedRect(float x, float y, float width, float height, RgbaColor border, RgbaColor fill,
            RgbaColor inner, RgbaColor shadow, boolean blend) {
        quad(x + 2, y + 2, width, height, shadow, blend);
        quad(x, y, width, height, border, blend);
        quad(x + 1, y + 1, width - 2, height - 2, inner, blend);
        quad(x + 2, y + 2, width - 4, height - 4, fill, blend);
    }

    private static void quad(double x, double y, double width, double height, RgbaColor color, boolean blend) {
        drawQuad(x, y, width, height, color.alpha / 255.0F, color.red / 255.0F, color.green / 255.0F, color.blue / 255.0F, blend);
    }

    /** Binds the texture with the given wrap mode on both axes (e.g. GL_CLAMP_TO_EDGE). */
    public static void bindTexture(ResourceLocation texture, int wrap) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
    }

    /** A quad over the bound texture in the current colour. */
    public static void drawTexture(double x, double y, double width, double height) {
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x, y + height, 0.0, 0.0, 1.0);
        tessellator.addVertexWithUV(x + width, y + height, 0.0, 1.0, 1.0);
        tessellator.addVertexWithUV(x + width, y, 0.0, 1.0, 0.0);
        tessellator.addVertexWithUV(x, y, 0.0, 0.0, 0.0);
        tessellator.draw();
    }

    public static void drawTexture(ResourceLocation texture, double x, double y, double width, double height) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        drawQuad(x, y, width, height, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** The texture over the whole screen, width by height (the player menu's backdrop). */
    public static void drawTexture(int width, int height, ResourceLocation texture) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        drawTexture(0, 0, width, height);
    }

    /** A tab's background texture over its box, left to right and top to bottom, in screen units. */
    public static void drawTabBackground(float xPos, float yPos, int left, int right, int top, int bottom, float scale, int screenWidth, int screenHeight, ResourceLocation texture) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        drawTexture(left, top, right - left, bottom - top);
    }

    /** The texture at (x, y), width by height units drawn scale times larger. */
    public static void drawScaled(float width, float height, float scale, int x, int y, ResourceLocation texture) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        drawTexture(x, y, width * scale, height * scale);
    }

    /** The text at (x, y), its font units drawn scale screen units wide. */
    public static void drawString(CustomFontRenderer font, String text, float x, float y, float scale, int color) {
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0.0F);
        GL11.glScalef(scale, scale, 1.0F);
        font.drawString(text, 0.0F, 0.0F, color);
        GL11.glPopMatrix();
    }

    public static void drawStringWithShadow(CustomFontRenderer font, String text, float x, float y, float scale, int color) {
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0.0F);
        GL11.glScalef(scale, scale, 1.0F);
        font.drawStringWithShadow(text, 0.0F, 0.0F, color);
        GL11.glPopMatrix();
    }

    /** Half-open: the left and top edges are inside, the right and bottom are not. */
    public static boolean isHovered(float pointX, float pointY, float x, float y, float width, float height) {
        return pointX >= x && pointY >= y && pointX < x + width && pointY < y + height;
    }

    /**
     * The text in lines of at most width characters, broken at spaces; a word longer than a line
     * is cut. The screens size their text boxes by these line counts.
     */
    public static java.util.List<String> wrap(String text, int width) {
        java.util.List<String> lines = new java.util.ArrayList<String>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ", -1)) {
            while (word.length() > width) {
                if (line.length() > 0) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                lines.add(word.substring(0, width));
                word = word.substring(width);
            }
            if (line.length() > 0 && line.length() + 1 + word.length() > width) {
                lines.add(line.toString());
                line.setLength(0);
            } else if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
        }
        lines.add(line.toString());
        return lines;
    }
}
