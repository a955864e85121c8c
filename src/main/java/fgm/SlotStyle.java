package fgm;

/**
 * The look of a slot button (its users set it and read it back; the button draws one look).
 */
public enum SlotStyle {
    DEFAULT
}
