package gui;

/**
 * A clan as the clan screens list it (fgm.ClanGuiTextures.registry, gui.ClanSearchScreen).
 */
public class ClanEntry {
}
