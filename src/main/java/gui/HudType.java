package gui;

/**
 * The kinds of value a HUD setting holds and an expression gives (Evaluable.getExpressionType;
 * HudTypeMapper numbers them).
 */
public enum HudType {
    BOOL, INT, FLOAT
}
