package gui;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

/**
 * A TrueType font of CustomFontRenderer: java.awt rasterises its glyphs (Latin and Cyrillic) once
 * into one texture, and each string is drawn as one textured quad a glyph. Widths come from the
 * font's own metrics.
 */
public class FontObject {

    private static final int ATLAS_WIDTH = 1024;
    /** First and last character of each range put in the texture. */
    private static final char[] RANGES = {0x20, 0x7e, 0xa0, 0xff, 0x400, 0x45f, 0x2116, 0x2116};

    public float fontHeight;
    private Font font;
    private int textureId;
    private int atlasHeight;
    /** Per character: x, y in the texture and advance. */
    private final Map<Character, int[]> glyphs = new HashMap<>();

    public void loadFont(String name, int size, boolean antiAlias) {
        setFont(new Font(name, Font.PLAIN, size), antiAlias);
    }

    /** Reads a .ttf asset through the resource manager; a missing asset throws and leaves the font as it was. */
    public void loadFontResource(ResourceLocation resource, int size, boolean antiAlias) throws Exception {
        InputStream in = Minecraft.getMinecraft().getResourceManager().getResource(resource).getInputStream();
        try {
            setFont(Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(Font.PLAIN, (float) size), antiAlias);
        } finally {
            in.close();
        }
    }

    private void setFont(Font font, boolean antiAlias) {
        Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        measure.setFont(font);
        FontMetrics metrics = measure.getFontMetrics();
        measure.dispose();
        int cellHeight = metrics.getHeight();
        glyphs.clear();
        int x = 0;
        int y = 0;
        for (int r = 0; r < RANGES.length; r += 2) {
            for (char c = RANGES[r]; c <= RANGES[r + 1]; c++) {
                int advance = metrics.charWidth(c);
                if (x + advance > ATLAS_WIDTH) {
                    x = 0;
                    y += cellHeight;
                }
                glyphs.put(c, new int[] {x, y, advance});
                x += advance;
            }
        }
        atlasHeight = y + cellHeight;
        BufferedImage atlas = new BufferedImage(ATLAS_WIDTH, atlasHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = atlas.createGraphics();
        g.setFont(font);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        g.setColor(java.awt.Color.WHITE);
        for (Map.Entry<Character, int[]> glyph : glyphs.entrySet()) {
            g.drawString(String.valueOf(glyph.getKey()), glyph.getValue()[0], glyph.getValue()[1] + metrics.getAscent());
        }
        g.dispose();
        upload(atlas);
        this.font = font;
        this.fontHeight = cellHeight;
    }

    private void upload(BufferedImage atlas) {
        int[] argb = atlas.getRGB(0, 0, atlas.getWidth(), atlas.getHeight(), null, 0, atlas.getWidth());
        ByteBuffer pixels = BufferUtils.createByteBuffer(argb.length * 4);
        for (int pixel : argb) {
            pixels.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
        }
        pixels.flip();
        if (textureId == 0) {
            textureId = GL11.glGenTextures();
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, atlas.getWidth(), atlas.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
    }

    public Font getFont() {
        return font;
    }

    /** Width of every character of the string, format codes included. */
    public float getWidth(String text) {
        float width = 0;
        for (int i = 0; i < text.length(); i++) {
            width += advance(text.charAt(i));
        }
        return width;
    }

    /** Width of the string as drawn: a format code ("\u00a7x") takes no room. */
    public float getStringWidth(String text) {
        float width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += advance(text.charAt(i));
            }
        }
        return width;
    }

    /**
     * The longest start of the text (its longest end when reverse) whose drawn width fits in
     * width; format codes take no room.
     */
    public String trimText(String text, int width, boolean reverse) {
        StringBuilder kept = new StringBuilder();
        float used = 0;
        for (int n = 0; n < text.length(); n++) {
            int i = reverse ? text.length() - 1 - n : n;
            // a format code and its letter: kept together, no width
            int codeAt = reverse ? i - 1 : i;
            if (codeAt >= 0 && codeAt + 1 < text.length() && text.charAt(codeAt) == '\u00a7') {
                String code = text.substring(codeAt, codeAt + 2);
                if (reverse) {
                    kept.insert(0, code);
                } else {
                    kept.append(code);
                }
                n++;
                continue;
            }
            used += advance(text.charAt(i));
            if (used > width) {
                break;
            }
            if (reverse) {
                kept.insert(0, text.charAt(i));
            } else {
                kept.append(text.charAt(i));
            }
        }
        return kept.toString();
    }

    private int advance(char c) {
        int[] glyph = glyphs.get(c);
        return glyph != null ? glyph[2] : (int) font.getStringBounds(String.valueOf(c), new java.awt.font.FontRenderContext(null, false, false)).getWidth();
    }

    /**
     * Draws the string with its top left corner at x, y and returns the x where it ends. A shadow
     * pass draws it in a quarter of the colour's brightness. A colour without alpha is opaque.
     */
    public float drawString(String text, float x, float y, int color, boolean shadow) {
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        if (shadow) {
            color = (color & 0xFCFCFC) >> 2 | color & 0xFF000000;
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_F((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
        float pen = x;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                i++;
                continue;
            }
            int[] glyph = glyphs.get(c);
            if (glyph == null) {
                pen += advance(c);
                continue;
            }
            float u0 = glyph[0] / (float) ATLAS_WIDTH;
            float u1 = (glyph[0] + glyph[2]) / (float) ATLAS_WIDTH;
            float v0 = glyph[1] / (float) atlasHeight;
            float v1 = (glyph[1] + fontHeight) / atlasHeight;
            tessellator.addVertexWithUV(pen, y + fontHeight, 0, u0, v1);
            tessellator.addVertexWithUV(pen + glyph[2], y + fontHeight, 0, u1, v1);
            tessellator.addVertexWithUV(pen + glyph[2], y, 0, u1, v0);
            tessellator.addVertexWithUV(pen, y, 0, u0, v0);
            pen += glyph[2];
        }
        tessellator.draw();
        return pen;
    }
}
