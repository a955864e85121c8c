package fgm;

import gui.FgmItem;

/** A consumable that gives a buff; the loot menu lists it among food and potions (fgm/LootMenuScreen). */
public class BuffItem extends FgmItem {
}
