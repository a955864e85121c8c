package fgm;

import java.util.HashMap;
import java.util.Map;

import gui.ArmorItemBase;
import gui.FoodItem;
import gui.GunItem;
import gui.ToolItem;
import gui.WeaponItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;

/**
 * The kind of an item: armor, weapons, tools, food and plain materials each share one kind (see
 * {@link ItemKinds}); every other item is a kind of its own, under its item id, so that its kits
 * are found by that id.
 */
public final class ItemKind {
    private static final Map<Integer, ItemKind> byId = new HashMap<>();

    /** The item id of a kind of its own; -1 for the shared kinds. */
    private final int id;
    private final String name;

    ItemKind(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The kind of the item of that id; null when no item has it. */
    public static ItemKind fromId(int id) {
        Item item = Item.getItemById(id);
        if (item == null) {
            return null;
        }
        if (item instanceof ArmorItemBase || item instanceof ItemArmor) {
            return ItemKinds.ARMOR;
        }
        if (item instanceof WeaponItem || item instanceof GunItem) {
            return ItemKinds.WEAPON;
        }
        if (item instanceof ToolItem) {
            return ItemKinds.TOOL;
        }
        if (item instanceof ItemFood || item instanceof FoodItem) {
            return ItemKinds.FOOD;
        }
        if (item.getClass() == Item.class) {
            return ItemKinds.MATERIAL;
        }
        return byId.computeIfAbsent(id, key -> new ItemKind(key, item.getUnlocalizedName()));
    }

    /** The item id under which the kind's kits are kept; -1 for a shared kind or none. */
    public static int idOf(ItemKind kind) {
        return kind == null ? -1 : kind.id;
    }

    @Override
    public String toString() {
        return name;
    }
}
