package gui;

import lombok.Getter;
import lombok.Setter;
import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;

/**
 * A scrolling area of a screen with its scroll bar. Positions are design units (1920x1080,
 * converted with Dimens): the area at x, y of width by height, the bar's track at maxX from maxY,
 * minY long. The screen sets how much of the content shows (viewHeight) and how tall it is
 * (contentHeight), draws its rows between begin and end shifted by the scroll offset, and hands
 * on its mouse input; the wheel moves the content by scrollStep screen units.
 */
@Getter
@Setter
public class ScrollBar {

    private boolean visible;
    private float x;
    private float y;
    private float width;
    private float height;
    private float maxX;
    private float maxY;
    private float minY;
    private float viewHeight;
    private float contentHeight;
    private float scrollStep;
    private float scrollOffset;
    /** The mouse's y when the bar was grabbed, or -1 while it is not dragged. */
    private float grabY = -1;

    /** The furthest the content scrolls: what does not fit in the view, at most maxOffset. */
    public float getMaxScroll() {
        return Math.max(0, Math.min(maxOffset, contentHeight - viewHeight));
    }

    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = Math.max(0, Math.min(getMaxScroll(), scrollOffset));
    }

    /** Clips drawing to the area until end. */
    public void begin() {
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor((int) Dimens.toRealX(x), (int) (Dimens.screenHeight - Dimens.scaleSize(y + height)),
                (int) Dimens.scaleSize(width), (int) Dimens.scaleSize(height));
    }

    /** Ends the clipping and draws the bar when the content does not fit. */
    public void end() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        if (visible) {
            draw();
        }
    }

    /** Draws the bar when the content does not fit. */
    /** Draws the bar (the mouse is not needed: the bar is dragged through mouseDragged). */
    public void render(int mouseX, int mouseY) {
        draw();
    }

    public void draw() {
        if (getMaxScroll() > 0) {
            float thumb = minY * viewHeight / contentHeight;
            float top = maxY + (minY - thumb) * scrollOffset / getMaxScroll();
            Drawer.drawQuad(Dimens.toRealX(maxX), Dimens.scaleSize(top), Dimens.scaleSize(4), Dimens.scaleSize(thumb), 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /** The mouse wheel turned delta notches (up positive) over the list: the content moves a step a notch. */
    public void scroll(int mouseX, int mouseY, int delta) {
        if (delta != 0) {
            setScrollOffset(scrollOffset - Integer.signum(delta) * (scrollStep > 0 ? scrollStep : 48.0F));
        }
    }

    /** Whether the point (screen coordinates) is over the bar's track. */
    public boolean contains(int mouseX, int mouseY) {
        float left = Dimens.toRealX(maxX) - Dimens.scaleSize(8);
        float top = Dimens.scaleSize(maxY);
        return mouseX >= left && mouseX < left + Dimens.scaleSize(20) && mouseY >= top && mouseY < top + Dimens.scaleSize(minY);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (button == 0 && contains(mouseX, mouseY)) {
            grabY = mouseY;
        }
    }

    /** Dragging the bar moves the content by the same share of its height. */
    public void mouseDragged(int mouseX, int mouseY, int button, long time) {
        if (grabY < 0 || minY <= 0) {
            return;
        }
        float moved = Dimens.toVirtualSize(mouseY - grabY);
        setScrollOffset(scrollOffset + moved * contentHeight / minY);
        grabY = mouseY;
    }

    public void mouseReleased(int mouseX, int mouseY, int which) {
        grabY = -1;
    }

    /** The wheel of the mouse event being handled: one notch moves scrollStep screen units. */
    public void handleMouseInput(int screenHeight) {
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            setScrollOffset(scrollOffset + Dimens.toVirtualSize(wheel > 0 ? -scrollStep : scrollStep));
        }
    }

    // The forms the notes screen calls (fgm.NotesScreen): the bar's track at (scrollBarX, scrollBarY),
    // scrollBarHeight long; scrollTrackHeight of the content shows; scroll is the scroll offset.

    /** Set by the screens that open with the bar released; nothing reads it. */
    private boolean enabled;

    public void setScrollBarX(float x) {
        setMaxX(x);
    }

    public void setScrollBarY(float y) {
        setMaxY(y);
    }

    public void setScrollBarHeight(float length) {
        setMinY(length);
    }

    public void setScrollTrackHeight(float shown) {
        setViewHeight(shown);
    }

    public float getScroll() {
        return scrollOffset;
    }

    public void setScroll(float scroll) {
        setScrollOffset(scroll);
    }

    public void setScrollTarget(float scroll) {
        setScrollOffset(scroll);
    }

    /** Keeps the offset within the content after its height changed. */
    public void update() {
        setScrollOffset(scrollOffset);
    }

    public void mouseClickMove(int mouseX, int mouseY, int button, long time) {
        mouseDragged(mouseX, mouseY, button, time);
    }

    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        mouseReleased(mouseX, mouseY, which);
    }

    // The forms the chat screen calls (fgm.ChatScreen): the bar at limit (x) from viewTop, scale long
    // and as tall as the view; position is the laid-out height of the lines; offset the scroll
    // offset, at most maxOffset; scrollable is set with the bar.

    private boolean scrollable;
    private float maxOffset = Float.MAX_VALUE;

    public void setViewTop(float top) {
        setMaxY(top);
    }

    public void setPosition(float contentHeight) {
        setContentHeight(contentHeight);
    }

    public void setLimit(float x) {
        setMaxX(x);
    }

    public void setScale(float length) {
        setViewHeight(length);
        setMinY(length);
    }

    public void updateLimits() {
        update();
    }

    public float getOffset() {
        return scrollOffset;
    }

    public void setOffset(float offset) {
        setScrollOffset(offset);
    }

    public void setTargetOffset(float offset) {
        setScrollOffset(offset);
    }

    public void drawScrollBar() {
        draw();
    }

    // The forms the NPC dialog calls (gui.GuiNpcDialog): radius is the wheel's step, cursor the
    // scroll offset, scaleX the bar's length.

    public void setRadius(float step) {
        setScrollStep(step);
    }

    public void setCursor(float offset) {
        setScrollOffset(offset);
    }

    public void setScaleX(float length) {
        setMinY(length);
    }
}
