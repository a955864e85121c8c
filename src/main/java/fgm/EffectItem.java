package fgm;

import gui.FgmItem;

/**
 * An item with bonuses ("name:level;...") and effects ("name:level:time;..."), which the sell
 * screen reads when the item is picked.
 */
public class EffectItem extends FgmItem {

    public String bonuses = "";
    public String effects = "";
}
