package gui;

/**
 * The item categories an item list shows or a slot accepts; ALL lets every item through.
 */
public enum FilterMode {
    ALL,
    WEAPON,
    ARMOR,
    MEDS,
    ARTS,
    OTHER,
    /** Upgrade tools (gui/ItemSlotWidget's picker). */
    UPGRADE
}
