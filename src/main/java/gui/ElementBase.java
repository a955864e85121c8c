package gui;

public class ElementBase {
    protected final ElementParent parent;
    protected final ElementResource resourceLocation;
    protected final int id;
    protected final int x;
    protected final int y;

    public ElementBase(ElementParent parent, ElementResource resourceLocation, int id, int x, int y) {
        this.parent = parent;
        this.resourceLocation = resourceLocation;
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
