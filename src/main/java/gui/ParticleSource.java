package gui;

/**
 * Why a particle is removed, as a {@link ParticleListener2} is told.
 */
public class ParticleSource {
}
