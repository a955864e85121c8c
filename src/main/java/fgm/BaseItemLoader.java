package fgm;

/**
 * The base of the loaders that read item data (kit names, descriptions, attribute values and the
 * textures they use) into the game's kits; see {@link ItemDataLoader}.
 */
public abstract class BaseItemLoader {
}
