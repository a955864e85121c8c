package gui;

/**
 * Holds a texture; gui.SlotEntry keeps a weak reference to one.
 */
public class TextureHolder {
}
