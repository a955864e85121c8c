package fgm;

/**
 * The sampler SpawnConfig keeps with its animation states.
 */
public interface Sampler {
}
