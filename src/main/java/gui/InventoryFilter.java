package gui;

/**
 * The inventory's filter buttons, in the order they are stacked (see {@link FGuiInventory}): all
 * items, weapons, armor, medicine and food, artefacts, and the rest.
 */
public enum InventoryFilter {
    ALL,
    WEAPON,
    ARMOR,
    MEDS,
    ARTS,
    OTHER
}
