package gui;

/**
 * An event of a particle, handed to a {@link ParticleListener2} and rendered by it on the client.
 */
public class ParticleEvent {
}
