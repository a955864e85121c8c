package gui;

/** The kind of upgrade modifier equipment takes: armour's or a gun's. */
public enum ItemModifier {
    ARMOR,
    WEAPON
}
