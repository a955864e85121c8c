package gui;

/**
 * What a {@link BlockParticleSource} spawned at a block.
 */
public class SpawnResult {
}
