package gui;

/**
 * A multi-channel signed distance field font: one atlas texture and the metrics of its glyphs
 * (FontData), in em units, so any size draws from the same atlas. Widths and heights scale with
 * the font size they are asked for.
 */
public class MsdfFont {

    private TextureResource atlas;
    private FontData data;
    /** Draws the glyphs: made from the atlas and the glyph data on the first draw. */
    private MSDFFont renderer;
    /** Set when the renderer could not be made from the current atlas and glyph data. */
    private boolean loadFailed;

    public void setVariant(TextureResource atlas, FontData data) {
        this.atlas = atlas;
        this.data = data;
        this.loadFailed = false;
    }

    /**
     * Draws the text at (x, y) under the model matrix, at the font size, in the colour: the glyphs
     * of the atlas through the MSDF shader.
     */
    public void draw(org.joml.Matrix4f model, String text, float x, float y, float fontSize, Color color) {
        if (text == null || data == null || data.getPath() == null || loadFailed) return;
        if (renderer == null) {
            MSDFFont font = new MSDFFont();
            try {
                font.load(atlas, new ShaderSource(data.getPath()));
            } catch (java.io.IOException e) {
                System.err.println("Could not load font " + data.getPath() + ": " + e);
                loadFailed = true;
                return;
            }
            renderer = font;
        }
        renderer.renderText(model, text, fontSize, x, y, color);
    }

    /** Width of the text at the font size. */
    public float getWidth(String text, float fontSize) {
        return measureWidth(text, 0.0F) * fontSize;
    }

    /** Height of one line at the font size. */
    public float getHeight(float fontSize) {
        return measureHeight(0.0F) * fontSize;
    }

    /** Width of the text in em, with the given spacing (em) between its characters. */
    public float measureWidth(String text, float spacing) {
        float width = 0.0F;
        for (int i = 0; i < text.length(); i++) {
            width += data.getAdvance(text.charAt(i));
            if (i > 0) {
                width += spacing;
            }
        }
        return width;
    }

    /** Height of one line in em, with the given spacing (em) below it. */
    public float measureHeight(float lineSpacing) {
        return data.getLineHeight() + lineSpacing;
    }
}
