package fgm;

import java.util.LinkedHashMap;
import java.util.Map;

import gui.ShopItem;

/**
 * The player's goods by inventory slot, an empty slot as null, as the sell screen lists and sells
 * them (a sale names the slots). Nothing in the project fills it: no message of the project
 * carries the player's goods to this list.
 */
public class InventoryCache {

    public static final Map<Integer, ShopItem> items = new LinkedHashMap<>();
}
