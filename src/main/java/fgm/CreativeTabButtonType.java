package fgm;

/** Which row of the creative inventory a tab button stands in. */
public enum CreativeTabButtonType {
    TOP,
    BOTTOM
}
