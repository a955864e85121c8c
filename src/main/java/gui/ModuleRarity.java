package gui;

/** The rarities of module variants, commonest first (a variant's "itemRarity" is the ordinal). */
public enum ModuleRarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC,
    LEGENDARY
}
