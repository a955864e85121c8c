package gui;

/**
 * A width and a height.
 */
public class Size {
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
