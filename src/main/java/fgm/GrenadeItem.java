package fgm;

import gui.FgmItem;

/**
 * A grenade: its parts ("name:count;...") and its effects ("name:min:max;..."), which the loot
 * menu's selected line reads (fgm/LootMenuScreen).
 */
public class GrenadeItem extends FgmItem {
    public String slotsA = "";
    public String slotsB = "";
}
