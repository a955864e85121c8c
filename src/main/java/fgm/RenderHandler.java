package fgm;

/**
 * The client proxy's render handler on both buses; no line tells which events it takes, so it
 * takes none (gui.RenderHandler is the tile-entity visitor, another thing).
 */
public class RenderHandler {
}
