package gui;

/**
 * The icon a slot button shows over an empty slot (its users set it and read it back).
 */
public enum SlotIcon {
    NONE
}
