package gui;

/** What a block renderer draws a face with: the bounds set for it (none by default: the whole cell). */
public class BoundsHolder {
    public Bounds getBounds() {
        return null;
    }
}
