package gui;

public abstract class DecorPacketType {
    protected final DecorPageHolder parent;

    public DecorPacketType(DecorPageHolder parent) {
        this.parent = parent;
    }

    public abstract int getPage();

    public boolean hasPage(int pageIdx) {
        return false;
    }
}
