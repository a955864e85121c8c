package gui;

/**
 * A tool or melee item: its enchantments ("id:level;...") and bonuses ("id:level:type;..."),
 * which the shop screens list beside it.
 */
public class ToolItem extends FgmItem {

    public String enchants = "";
    public String bonuses = "";
}
