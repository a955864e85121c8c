package gui;

/** The kind of a mod item or of a menu button's action; NULL when it has none. */
public enum ItemType {
    NULL,
    DEFAULT,
    WEAPON,
    ARMOR,
    UPGRADE
}
