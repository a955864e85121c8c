package gui;

import net.minecraft.client.renderer.Tessellator;
import org.lwjglx.opengl.GL11;

/** Flat shapes over a widget's area: its background, a border, an outline and a shadow. */
public final class ShapeRenderer {
    private ShapeRenderer() {
    }

    public static void drawBackground(Widget widget, Color color) {
        if (color == null) return;
        fill(widget.getX(), widget.getY(), widget.getWidth(), widget.getHeight(), color);
    }

    /** Four bars of the thickness along the widget's edges (the corners square: radius 0 and up alike). */
    public static void drawBorder(Widget widget, float thickness, Color color, float radius) {
        if (color == null) return;
        float x = widget.getX(), y = widget.getY(), w = widget.getWidth(), h = widget.getHeight();
        fill(x, y, w, thickness, color);
        fill(x, y + h - thickness, w, thickness, color);
        fill(x, y + thickness, thickness, h - 2 * thickness, color);
        fill(x + w - thickness, y + thickness, thickness, h - 2 * thickness, color);
    }

    /** A line around the widget in the colour, at the current line width. */
    public static void drawOutline(Widget widget, Color color) {
        if (color == null) return;
        GL11.glColor4f((float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(), (float) color.getAlpha());
        outline(widget);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** A line of that width around the widget, in the current colour. */
    public static void drawOutline(Widget widget, float lineWidth) {
        GL11.glLineWidth(lineWidth);
        outline(widget);
    }

    /** The widget's area moved down and right by the offset, in the colour (drawn under it). */
    public static void drawShadow(Widget widget, float offset, Color color) {
        if (color == null) return;
        fill(widget.getX() + offset, widget.getY() + offset, widget.getWidth(), widget.getHeight(), color);
    }

    private static void fill(float x, float y, float width, float height, Color color) {
        Drawer.drawQuad(x, y, width, height, (float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(), (float) color.getAlpha());
    }

    private static void outline(Widget widget) {
        float x = widget.getX(), y = widget.getY(), w = widget.getWidth(), h = widget.getHeight();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Tessellator t = Tessellator.instance;
        t.startDrawing(GL11.GL_LINE_LOOP);
        t.addVertex(x, y, 0);
        t.addVertex(x + w, y, 0);
        t.addVertex(x + w, y + h, 0);
        t.addVertex(x, y + h, 0);
        t.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
