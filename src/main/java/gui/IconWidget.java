package gui;

/**
 * A square icon of a toolbar at a place, with its size: drawing it draws the icon. A modal one
 * keeps the input while it is shown.
 */
public class IconWidget {
    protected final int x;
    protected final int y;
    protected final int size;
    protected final IconTexture icon;

    public IconWidget(int x, int y, int size, IconTexture icon) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.icon = icon;
    }

    public void draw() {
        icon.draw(x, y, size);
    }

    public boolean isModal() {
        return false;
    }
}
