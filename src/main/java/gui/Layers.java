package gui;

/**
 * The layer a particle is drawn on: OVERLAY, over the others.
 */
public enum Layers {
    OVERLAY
}
