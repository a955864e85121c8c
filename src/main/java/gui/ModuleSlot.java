package gui;

/**
 * A slot of the module install screen: an inventory slot showing one module variant, with a tag
 * ("not_null" for a variant that can be installed).
 */
public class ModuleSlot extends InventorySlot {
    private String tag = "";

    public ModuleSlot(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
