package fgm;

/**
 * The default handling an input listener hands its events on to: it keeps whether an overlay is
 * open and whether the mouse drags; reset clears both. The other steps take no action of their own.
 */
public class InputDelegate {
    private boolean overlayOpen;
    private boolean dragging;

    public boolean isOverlayOpen() {
        return overlayOpen;
    }

    public void setOverlayOpen(boolean overlayOpen) {
        this.overlayOpen = overlayOpen;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void reset() {
        overlayOpen = false;
        dragging = false;
    }

    public void forwardMouseClick(int x, int y, int button) {
    }

    public void onMouseClickDefault(int x, int y, int button) {
    }

    public void onMouseDragDefault(int x, int y, int button, long time) {
    }

    public void onDragHandled(int x, int y, int button, long time) {
    }

    /** The mouse is let go: the drag ends. */
    public void onMouseReleaseDefault(int x, int y, int button) {
        dragging = false;
    }

    public void onReleaseHandled(int x, int y, int button) {
    }

    public void onFocusLostDefault() {
    }

    public void onFocusLostHandled() {
    }

    public void onKeyTypedDefault(char c, int key) {
    }

    public void onTickDefault() {
    }

    public void onResizeDefault() {
    }
}
