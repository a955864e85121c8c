/*
 * A Sprite that also carries one Element, which is set at construction and read back through
 * getExtra.
 */
package gui;

public class ExtendedSprite extends Sprite {
    private Element extra = null;

    public ExtendedSprite(int i1, int i2, int i3, int i4, int i5, Element extra, String path) {
        super(i1, i2, i3, i4, i5, path);
        this.extra = extra;
    }

    public Element getExtra() {
        return extra;
    }

    public void tick() {

    }
}
