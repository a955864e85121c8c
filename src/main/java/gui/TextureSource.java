package gui;

/**
 * Where a seeded gui takes its textures from; no member of it is called.
 */
public class TextureSource {
}
