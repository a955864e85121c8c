package gui;

/**
 * A container item definition of ItemRegistry: its id, the name it shares with its old variant,
 * its own name, its texture name and three flags (all set on the containers 02 to 04, none on 01).
 */
public class ItemDef {
    public final int id;
    public final String baseName;
    public final String name;
    public final String textureName;
    public final boolean[] flags;

    public ItemDef(int id, String baseName, String name, String textureName, boolean first, boolean second, boolean third) {
        this.id = id;
        this.baseName = baseName;
        this.name = name;
        this.textureName = textureName;
        this.flags = new boolean[] {first, second, third};
    }

    /** The item registered under the id, or null: what the item grid's filters test for its kind. */
    public Object getItemType() {
        return net.minecraft.item.Item.getItemById(id);
    }
}
