package gui;

/**
 * A block's tile that takes what the player sends from the container open on it (a string of its
 * own form), through ServerRequestHandler.
 */
public interface PayloadTile {
    void applyPayload(String payload);
}
