package gui;

/**
 * A text of the HUD's compass strip (HudElementAzimut keeps one for each font and colour and for
 * each label): it draws its text in a custom font at a scale and colour.
 */
public class CachedText {

    public void draw(CustomFontRenderer font, String text, float x, float y, float scale, int color) {
        Drawer.drawString(font, text, x, y, scale, color);
    }
}
