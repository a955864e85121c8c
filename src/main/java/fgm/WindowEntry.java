package fgm;

/**
 * One window of a GUI state (fgm/GuiState's root). No member of it is used: it adds none.
 */
public class WindowEntry {
}
