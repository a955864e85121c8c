package gui;

import net.minecraft.item.Item;

/**
 * DecorMod's decor items (create, remove, copy and the stash), told apart by their registry names.
 */
public class DecorItem extends Item {
}
