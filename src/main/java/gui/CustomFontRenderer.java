/*
 * Measures and draws text through either a FontObject loaded at construction or Minecraft's
 * built-in font renderer, chosen by the public useCustomFont flag. Each height, width and draw
 * method checks that flag and forwards to one of the two back ends. Because the flag is public,
 * changing it later switches every following call.
 */
package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class CustomFontRenderer {

    private FontObject font;

    private String fontName;
    private TextureResource texture = null;

    // true when the custom font is used instead of the vanilla font renderer
    public boolean useCustomFont = true;

    private CustomFontRenderer() {
        this.font = null;
        this.fontName = null;
    }

    public CustomFontRenderer(String fontName, int fontSize) {
        this(fontName, fontSize, null);
    }

    public CustomFontRenderer(String fontName, int fontSize, ResourceLocation file) {

        font = new FontObject();
        // Arial is loaded into the font object before the branch below, which loads into the same
        // object again.
        font.loadFont("Arial", fontSize, true);

        useCustomFont = !fontName.equalsIgnoreCase("minecraft");

        try {
            // A resource file is used only when the custom font is on, the name is neither empty
            // nor "default", and a file is given; for example ("Roboto", 18, null) falls to
            // loadFont("Roboto", 18, true).
            if (useCustomFont && !fontName.isEmpty() && !fontName.equalsIgnoreCase("default") && file != null) {
                font.loadFontResource(file, fontSize, true);

            } else {
                font.loadFont(fontName, fontSize, true);

            }
        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public float getHeight() {
        if (useCustomFont) {
            return font.fontHeight;
        }

        return Minecraft.getMinecraft().fontRenderer.FONT_HEIGHT;

    }

    public float getWidth(String str) {

        if (useCustomFont) {
            return font.getWidth(str);
        }

        return Minecraft.getMinecraft().fontRenderer.getStringWidth(str);
    }

    /** getWidth under the name the auction tooltip calls. */
    public float getTextWidth(String str) {
        return getWidth(str);
    }

    /** getHeight under the name the auction tooltip calls. */
    public float getLineHeight() {
        return getHeight();
    }

    public float getStringWidth(String str) {
        if (useCustomFont) {
            return font.getStringWidth(str);
        }

        return Minecraft.getMinecraft().fontRenderer.getStringWidth(str);
    }

    /**
     * The copy shares the same FontObject instance, and its fontName stays null.
     */
    public CustomFontRenderer copy() {
        CustomFontRenderer copy = new CustomFontRenderer();
        copy.font = font;
        copy.useCustomFont = useCustomFont;
        return copy;
    }

    public float drawStringWithShadow(String str, float x, float y, int color) {
        float f = 0;
        if (useCustomFont) {
            // Java evaluates arguments left to right, so the shadow pass at +1,+1 is drawn first
            // and the main pass lands on top; the larger of the two returned values is kept.
            f = Math.max(font.drawString(str, x + 1, y + 1, color, true),
                    font.drawString(str, x, y, color, false));
        } else {

            // The vanilla renderer takes int coordinates, so 10.7 becomes 10.
            f = (float) Minecraft.getMinecraft().fontRenderer.drawStringWithShadow(str, (int) x, (int) y, color);

        }

        return f;

    }

    public float drawString(String str, float x, float y, int color) {
        float f = 0;
        if (useCustomFont) {
            f = font.drawString(str, x, y, color, false);
        } else {
            f = (float) Minecraft.getMinecraft().fontRenderer.drawString(str, (int) x, (int) y, color);

        }

        return f;
    }

    public String getFontName() {
        if (useCustomFont) {
            return font.getFont().getFontName();
        }
        return "Minecraft";
    }

    public FontObject getFontRenderer() {
        return font;
    }

    public FontObject getFont() {
        return font;
    }

}
