package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import org.lwjglx.opengl.GL11;

/**
 * The scroll of a panel (in reference units): the area it clips (x, y, width, height), the
 * scroll bar's column (scrollX) and track (from barX, barY long), the visible length (position)
 * and the content's length, the step of a wheel notch (maxScroll) and the current offset. The
 * bar's thumb can be dragged.
 */
@Getter
@Setter
public class ScrollState {
    private boolean enabled;
    private float x;
    private float y;
    private float width;
    private float height;
    /** The scroll bar's x. */
    private float spacing;
    /** The top of the bar's track and its length. */
    private float barX;
    private float barY;
    /** How far one wheel notch scrolls. */
    private float maxScroll;
    /** The visible length and the content's length. */
    private float position;
    private float length;
    private float offset;
    private boolean dragging;
    private int dragStartY;
    private float dragStartOffset;

    public float getScrollX() {
        return spacing;
    }

    /** The most the content can scroll. */
    public float getMaxOffset() {
        return Math.max(0.0F, length - position);
    }

    /** The thumb's length: the visible share of the track. */
    public float getBarHeight() {
        return length <= position ? barY : barY * position / length;
    }

    /** The thumb's top, moved along the track as the content scrolls. */
    public float getBarY() {
        float max = getMaxOffset();
        return barX + (max == 0 ? 0 : (barY - getBarHeight()) * offset / max);
    }

    public void setOffset(float offset) {
        this.offset = Math.max(0.0F, Math.min(offset, getMaxOffset()));
    }

    /** Keeps the offset in range and clips what follows to the panel's area, until end(). */
    public void update() {
        setOffset(offset);
        Minecraft mc = Minecraft.getMinecraft();
        int factor = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight).getScaleFactor();
        int left = (int) (Dimens.scaleX(x) * factor);
        int top = (int) (Dimens.scale(y) * factor);
        int w = (int) (Dimens.scale(width) * factor);
        int h = (int) (Dimens.scale(height) * factor);
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(left, mc.displayHeight - top - h, w, h);
    }

    /** Stops clipping. */
    public void end() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    /** A press on the thumb starts dragging it. */
    public void mouseClicked(int mouseX, int mouseY, int button) {
        float thumbTop = Dimens.scale(getBarY() + 24);
        if (button == 0 && Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(getScrollX()) - 4, thumbTop, Dimens.scale(12), Dimens.scale(getBarHeight()))) {
            dragging = true;
            dragStartY = mouseY;
            dragStartOffset = offset;
        }
    }

    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceLastClick) {
        if (dragging) {
            float track = Dimens.scale(barY - getBarHeight());
            if (track > 0) {
                setOffset(dragStartOffset + (mouseY - dragStartY) / track * getMaxOffset());
            }
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        dragging = false;
    }

    /** A wheel notch away from the player scrolls up one step, towards scrolls down. */
    public void mouseScrolled(int wheel) {
        if (wheel != 0) {
            setOffset(offset + (wheel > 0 ? -maxScroll : maxScroll));
        }
    }
}
