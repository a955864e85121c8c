package fgm;

/**
 * The base of the clan screen parts (fgm.ClanGuiTextures).
 */
public class ClanScreenBase {
}
