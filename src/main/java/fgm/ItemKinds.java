package fgm;

/** The kinds that whole families of items share. */
public final class ItemKinds {
    public static final ItemKind ARMOR = new ItemKind(-1, "armor");
    public static final ItemKind WEAPON = new ItemKind(-1, "weapon");
    public static final ItemKind TOOL = new ItemKind(-1, "tool");
    public static final ItemKind FOOD = new ItemKind(-1, "food");
    public static final ItemKind MATERIAL = new ItemKind(-1, "material");

    private ItemKinds() {
    }
}
