/*
 * Draws tooltip text boxes for a tree of entities. render walks the tree depth-first, and
 * renderEntity draws each visible entity that has a Tooltip component. For each one it either runs
 * the tooltip's custom render callback or measures the text lines, then draws a background
 * rectangle and the lines, placed either beside the entity's Widget in attach mode or at the given
 * pointer position. Each renderEntity pass that gets past the Tooltip check calls
 * RenderState.begin, and every exit after that calls RenderState.end.
 */
package fgm;

import org.joml.Matrix4f;
import org.joml.Vector3d;
import gui.Entity;
import gui.Dimens;
import gui.Drawer;
import gui.Widget;
import gui.Color;
import gui.Text;
import gui.MsdfFont;
import gui.Canvas;
import gui.RenderState;
import gui.Tooltip;

public class EntityRenderer {

    /**
     * Parents render before their children, and children are visited even when the parent is
     * hidden or has no Tooltip.
     */
    public void render(Entity root, float mouseX, float mouseY, float delta) {
        // renderEntity looks up the Tooltip again, so this check only decides whether to draw. It
        // does not stop the recursion.
        Tooltip layout = root.getComponent(Tooltip.class);
        if (layout != null && root.isVisible()) {
            renderEntity(root, mouseX, mouseY, delta);
        }
        for (Entity child : root.getChildren()) {
            render(child, mouseX, mouseY, delta);
        }
    }

    public void renderEntity(Entity root, float mouseDX, float mouseDY, float delta) {
        Tooltip layout = root.getComponent(Tooltip.class);
        if (layout == null) {
            return;
        }
        // Every return below calls RenderState.end, so begin and end stay paired on the custom,
        // missing-text, missing-font and normal paths.
        RenderState.begin();
        if (layout.isCustomRender()) {
            if (layout.getRender() != null) {
                layout.getRender().accept(delta);
            }
            RenderState.end();
            return;
        }
        // The background is drawn at depth 100, and each text quad is translated to 101, so the
        // text sits just above its box. Depth goes back to 0 on every exit that follows.
        Canvas.setZ(100f);
        float textContentWidth = 0f;
        float textContentHeight = 0f;
        Text text = layout.getText();
        if (text == null || text.getText() == null) {
            Canvas.setZ(0f);
            RenderState.end();
            return;
        } else {
            // Use a default background when none is set or its value is at most 0.1
            if (layout.getBackgroundColor() == null || layout.getBackgroundColor().getAlpha() <= 0.1) {
                // This writes the default into the Tooltip itself, so the default colour stays set
                // for later frames.
                layout.setBackgroundColor(Color.BLACK.withAlpha(0.95));
            }
            String str = text.getText();
            float rootFontSize = text.getFontSize();
            MsdfFont font = text.getFont();
            if (font == null) {
                Canvas.setZ(0f);
                RenderState.end();
                return;
            }
            // Content width is the widest line. For example, lines measuring 40 and 55 at font
            // size 0.5 give 27.5.
            String[] lns = str.split("\n");
            for (String ln : lns) {
                float width = font.measureWidth(ln, text.getLineSpacing()) * rootFontSize;
                textContentWidth = Math.max(width, textContentWidth);
            }
            textContentHeight = font.measureHeight(text.getLineSpacing()) * rootFontSize;
            float cs = Dimens.scale(text.getTransfer());
            float lnH = textContentHeight;
            // Lines are stacked with scaled transfer spacing between them. For example, 3 lines of
            // height 12 with spacing 4 give 12*3 + 4*2 = 44.
            textContentHeight = (lnH * lns.length) + (cs * Math.max(0, lns.length - 1));
            if(layout.isAttach()) {
                Widget widget = root.getComponent(Widget.class);
                if (widget != null) {
                    // The content width and height arrive in parameters named verticalPad and
                    // horizontalPad.
                    drawText(widget, layout, layout.getText(), textContentWidth, textContentHeight);
                }
            } else {
                drawText(layout, layout.getText(), mouseDX, mouseDY, textContentWidth, textContentHeight);
            }
            Canvas.setZ(0f);
            RenderState.end();
        }
    }

    /**
     * Places the box against the widget's bounds by align. On each axis, 0 puts it before the
     * widget, 0.5 centres it and 1 puts it after. Any other value leaves it at the widget's
     * origin. The default (1, 0.5) puts the box to the right of the widget, centred vertically.
     */
    private void drawText(Widget w, Tooltip layout, Text text, float verticalPad, float horizontalPad) {
        float width = w.getWidth();
        float height = w.getHeight();
        Vector3d align = layout.getAlign();
        if (align == null) {
            align = new Vector3d(1, 0.5, 0);
        }
        float startX = w.getX();
        float startY = w.getY();
        float pad = Dimens.scale(layout.getInset());
        float offset = Dimens.scale(layout.getOffset());
        if (align.x == 0) {
            // The box ends pad units before the widget's left edge.
            startX -= (verticalPad + pad);
        } else if (align.x == 0.5) {
            float remaining = (width - verticalPad);
            // For example, a widget 100 wide with content 60 wide gives startX += 20.
            startX += (remaining / 2);
        } else if (align.x == 1) {
            startX += (width + pad);
        }
        if (align.y == 0) {
            startY -= (horizontalPad + pad);
        } else if (align.y == 0.5) {
            float remaining = (height - horizontalPad);
            startY += (remaining / 2);
        } else if (align.y == 1) {
            startY += (height + pad);
        }
        float textX = startX + offset;
        float textY = startY + offset;
        if (text.getAlignment() != null && text.getAlignment().getOffset() != null) {
            textX += Dimens.scale(text.getAlignment().getOffset().x);
            textY += Dimens.scale(text.getAlignment().getOffset().y);
        }
        String[] ln = text.getText().split("\n");
        // The text starts offset units in from startX, so the background is grown by offset*2 to
        // wrap it on both sides.
        Canvas.fillRect(startX, startY, (startX + verticalPad) + (offset * 2), (startY + horizontalPad) + (offset * 2), layout.getBackgroundColor());
        float lh = text.getFont().measureHeight(text.getLineSpacing()) * text.getFontSize();
        float spacing = Dimens.scale(text.getTransfer());
        for (String s : ln) {
            drawText(text, s, textX, textY, text.getColor());
            // Each line moves down by the same line height plus spacing used for the height in
            // renderEntity.
            textY += (lh + spacing);
        }
    }

    /**
     * Puts the box at the pointer, shifted by inset plus offset. Here the background is exactly
     * the content size.
     */
    private void drawText(Tooltip layout, Text text, float x, float y, float verticalPad, float horizontalPad) {
        x = x + Dimens.scale(layout.getInset()) + Dimens.scale(layout.getOffset());
        y = y + Dimens.scale(layout.getInset()) + Dimens.scale(layout.getOffset());
        Canvas.fillRect(x, y, x + verticalPad, y + horizontalPad, layout.getBackgroundColor());
        String[] ln = text.getText().split("\n");
        float lh = text.getFont().measureHeight(text.getLineSpacing()) * text.getFontSize();
        float spacing = Dimens.scale(text.getTransfer());
        float y1 = y;
        float x1 = x;
        // The text alignment offset moves only the text, not the background drawn above.
        if (text.getAlignment() != null && text.getAlignment().getOffset() != null) {
            x1 += Dimens.scale(text.getAlignment().getOffset().x);
            y1 += Dimens.scale(text.getAlignment().getOffset().y);
        }
        for (String s : ln) {
            drawText(text, s, x1, y1, text.getColor());
            y1 += (lh + spacing);
        }
    }

    private void drawText(Text w, String text, float x, float y, Color color) {
        // A new transform for each line places that line's quad at its own x and y.
        Matrix4f transform = new Matrix4f();
        transform.translate(x, y, 101);
        Drawer.drawQuad(transform, text, w.getLineSpacing(), 0, 0, w.getFontSize(), w.getFont(), color);
    }
}
