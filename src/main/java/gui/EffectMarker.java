package gui;

/**
 * Marks what stands for an effect on the client's screen.
 */
public interface EffectMarker {
}
