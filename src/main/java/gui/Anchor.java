package gui;

/**
 * Where an element sits along one axis of its parent.
 */
public enum Anchor {
    START,
    CENTER,
    END,
    FILL
}
