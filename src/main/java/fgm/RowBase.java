package fgm;

public class RowBase {
    public final RowOwner owner;
    public final RowParent parent;
    public final String text;
    public final float width;
    public final float height;

    public RowBase(RowOwner owner, RowParent parent, String text, float width, float height) {
        this.owner = owner;
        this.parent = parent;
        this.text = text;
        this.width = width;
        this.height = height;
    }
}
