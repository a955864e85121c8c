package fgm;

/**
 * What holds a clan screen part (fgm.ClanGuiTextures keeps one).
 */
public class ClanHolder {
}
