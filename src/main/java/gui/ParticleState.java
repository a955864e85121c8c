package gui;

/**
 * A particle as a {@link ParticleListener2} is told of it: spawned, changed, and its events.
 */
public class ParticleState {
}
