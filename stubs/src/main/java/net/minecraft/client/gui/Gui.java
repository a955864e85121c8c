// Stand-in for Minecraft's Gui, the base of screens and buttons: the drawing helpers draw nothing
// (there is no window).
package net.minecraft.client.gui;

public class Gui {

    protected float zLevel;

    public static void drawRect(int left, int top, int right, int bottom, int color) {
    }

    protected void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.drawStringWithShadow(text, x - font.getStringWidth(text) / 2, y, color);
    }

    public void drawString(FontRenderer font, String text, int x, int y, int color) {
        font.drawStringWithShadow(text, x, y, color);
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
    }

    /** The client's form with texture offsets and size in floats. */
    public void drawTexturedModalRect(int x, int y, float u, float v, float width, float height) {
    }
}
