package gui;

/** How a held item is carried: a gun, or nothing to aim. */
public enum HoldType {
    NONE,
    GUN
}
