package gui;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;

import net.minecraft.client.Minecraft;

/**
 * A scrolling region of a menu, in reference units (scaled with Dimens unless it is given in
 * screen pixels): its content, contentHeight high, shows through a viewHeight-high window and is
 * scrolled by the mouse wheel or by dragging the scrollbar (at scrollbarX/Y, scrollbarHeight
 * high). What is drawn between the start and the end of a clip is cut to the region.
 */
@Getter
@Setter
public class ScrollPanel {
    private float x;
    private float y;
    private float width;
    private float height;
    private float scrollbarX;
    private float scrollbarY;
    private float scrollbarHeight;
    /** The content's height; at most the view's height (or -1) means nothing to scroll. */
    private float contentHeight = -1.0F;
    private float viewHeight;
    private float scroll;
    /** How far a wheel notch scrolls. */
    private float scrollSpeed = 40.0F;
    private boolean horizontal;
    /** Whether the bounds are reference units (scaled) or screen pixels. */
    private boolean scaled = true;
    private float offsetX;
    private float offsetY;
    private float screenHeight;
    private boolean scrollbarVisible = true;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean dragging;
    /** Whether the panel takes the wheel on its own (the screens hand it the wheel otherwise). */
    private boolean active = true;
    private float targetScroll;
    /** The scroll's speed as the screen saved it. */
    private float scrollVelocity;
    /** Whether a background is drawn behind the content (a clan page's list draws none). */
    private boolean drawBackground = true;

    private float px(float value) {
        return scaled ? Dimens.scale(value) : value;
    }

    private float screenX() {
        return scaled ? Dimens.scaleX(x + offsetX) : x + offsetX;
    }

    private float screenY() {
        return px(y + offsetY);
    }

    private float view() {
        return viewHeight > 0 ? viewHeight : height;
    }

    /** How far the content can scroll. */
    public float getMaxScroll() {
        return Math.max(0.0F, contentHeight - view());
    }

    public void setScroll(float scroll) {
        this.scroll = Math.max(0.0F, Math.min(getMaxScroll(), scroll));
    }

    /** The height of the region's visible window (its view height). */
    public void setClipHeight(float clipHeight) {
        this.viewHeight = clipHeight;
    }

    public void setScrollPosition(float scroll) {
        setScroll(scroll);
    }

    public void setScrollTarget(float targetScroll) {
        this.targetScroll = targetScroll;
    }

    /** How far a wheel notch scrolls. */
    public void setScrollStep(float step) {
        this.scrollSpeed = step;
    }

    /** How far the content scrolls (below zero: not at all). */
    public void setMaxScroll(float maxScroll) {
        this.contentHeight = maxScroll < 0 ? -1.0F : maxScroll + view();
    }

    public float getScrollOffset() {
        return scroll;
    }

    public void setScrollOffset(float scroll) {
        setScroll(scroll);
    }

    /** Scrolls by the amount (positive: down). */
    public void scroll(float amount) {
        setScroll(scroll + amount);
    }

    public void resetScroll() {
        scroll = 0.0F;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return visible && Drawer.isHovered(mouseX, mouseY, screenX(), screenY(), px(width), px(height));
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return isHovered(mouseX, mouseY);
    }

    /** Cuts what is drawn next to the region, until endClip. */
    public void startClip() {
        Minecraft mc = Minecraft.getMinecraft();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor((int) screenX(), (int) (mc.displayHeight - screenY() - px(height)), (int) px(width), (int) px(height));
    }

    public void beginClip() {
        startClip();
    }

    public void beginScissor() {
        startClip();
    }

    public void begin() {
        startClip();
    }

    public void endClip() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    public void endScissor() {
        endClip();
    }

    public void end() {
        endClip();
    }

    /** A wheel turn over the region scrolls it. */
    public void handleMouseInput() {
        int wheel = Mouse.getEventDWheel();
        if (wheel == 0 || !enabled) return;
        Minecraft mc = Minecraft.getMinecraft();
        int mouseX = Mouse.getEventX();
        int mouseY = mc.displayHeight - Mouse.getEventY() - 1;
        if (isHovered(mouseX, mouseY)) {
            scroll(-Integer.signum(wheel) * scrollSpeed);
        }
    }

    /** A wheel turn over the region scrolls it (the screen's height given). */
    public void handleMouseInput(int screenHeight) {
        handleMouseInput();
    }

    /** A click on the scrollbar starts dragging it. */
    public void mouseClicked(int mouseX, int mouseY, int button) {
        float barHeight = px(scrollbarHeight > 0 ? scrollbarHeight : height);
        float barX = scaled ? Dimens.scaleX(scrollbarX) : scrollbarX;
        float barY = px(scrollbarY);
        dragging = button == 0 && getMaxScroll() > 0 && Drawer.isHovered(mouseX, mouseY, barX - px(4), barY, px(12), barHeight);
        if (dragging) dragTo(mouseY);
    }

    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceClick) {
        if (dragging) dragTo(mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        dragging = false;
    }

    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        if (which == 0) dragging = false;
    }

    private void dragTo(int mouseY) {
        float barHeight = px(scrollbarHeight > 0 ? scrollbarHeight : height);
        float fraction = (mouseY - px(scrollbarY)) / Math.max(1.0F, barHeight);
        setScroll(fraction * getMaxScroll());
    }
}
