package gui;

/**
 * A tool or melee item: its enchantments ("id:level;...") and bonuses ("id:level:type;..."),
 * which the shop screens list beside it.
 */
public class ToolItem extends FgmItem {

    public String enchants = "";
    public String bonuses = "";

    public ToolItem() {
    }

    /** A tool item of the given item id. */
    public ToolItem(int id) {
        this.id = id;
    }
}
