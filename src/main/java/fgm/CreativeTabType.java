package fgm;

/** The mod's creative tabs that a tab button may stand for (FgmMod's tabs). */
public enum CreativeTabType {
    ARMOR,
    ARTS,
    WEAPONS,
    ITEMS,
    BLOCKS,
    DECOR
}
