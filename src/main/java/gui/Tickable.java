package gui;

/**
 * Something the client ticks once a game tick (gui/ClientTickHandler, through ClientTickables).
 */
public interface Tickable {
    void tick();
}
