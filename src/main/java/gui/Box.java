package gui;

/**
 * A box: its bounds in the world (the decal editor's preview stands in them) and the items it
 * holds (a layout plan shows its contents).
 */
public class Box {
    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;
    private final ItemContents items = new ItemContents();

    public Box() {
    }

    public Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public ItemContents getItems() {
        return items;
    }
}
