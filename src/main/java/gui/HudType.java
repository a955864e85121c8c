package gui;

/**
 * The kinds of value a HUD setting holds (HudTypeMapper numbers them).
 */
public enum HudType {
    BOOL, INT, FLOAT
}
