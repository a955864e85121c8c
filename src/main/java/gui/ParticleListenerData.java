package gui;

/**
 * The data a {@link ParticleListener2} is reset to.
 */
public class ParticleListenerData {
}
