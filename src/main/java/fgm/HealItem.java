package fgm;

import gui.FgmItem;

/** A healing item of a level (shown from 1 as level + 1 by fgm/LootMenuScreen). */
public class HealItem extends FgmItem {
    public int level;
}
