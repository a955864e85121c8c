package gui;

/**
 * What a {@link BlockParticleSource} makes its particles from.
 */
public class ParticleTemplate {
}
