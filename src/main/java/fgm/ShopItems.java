package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.ClanShopItem;
import gui.ShopCase;

/**
 * The base shop's goods as the client last got them: its cases and its consumables.
 */
public class ShopItems {
    public static final List<ShopCase> shopItems = new ArrayList<>();
    public static final List<ClanShopItem> consumables = new ArrayList<>();
}
