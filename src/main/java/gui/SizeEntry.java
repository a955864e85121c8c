package gui;

/** A size a box holds (a stack's count when the box names no item). */
public class SizeEntry {
    private final float size;

    public SizeEntry(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }
}
