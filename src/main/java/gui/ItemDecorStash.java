package gui;

import net.minecraft.item.Item;

/**
 * Holds the decor stash item that DecorMod registers as "itemDecorStash".
 */
public class ItemDecorStash {
    public static Item stash;
}
