package gui;

public class ElementBase {
    protected final ElementParent buttonList;
    protected final ElementResource resourceLocation;
    protected final int id;
    protected final int x;
    protected final int y;

    public ElementBase(ElementParent buttonList, ElementResource resourceLocation, int id, int x, int y) {
        this.buttonList = buttonList;
        this.resourceLocation = resourceLocation;
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
