package fgm;

/**
 * A clickable box of the letter editor: its bounds, whether it is locked, and its kind (0: a drag
 * handle, 1: the send action).
 */
public class ClickRegion {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int state;
    private boolean locked;

    public ClickRegion(int x, int y, int width, int height, int state) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.state = state;
    }

    public boolean contains(int px, int py) {
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getState() {
        return state;
    }
}
