package gui;

/**
 * What a kit roll's textures are read in; its users read no member of it.
 */
public class KitContext {
}
