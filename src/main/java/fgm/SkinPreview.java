package fgm;

/**
 * The skin preview's state that other screens reset: whether the player is scrolling through skins.
 */
public class SkinPreview {
    public static boolean isScrollingSkin;
}
