package fgm;

/**
 * A set of particle sprites that the render manager is given (fgm.ClientProxy hands it the default
 * set).
 */
public class ParticleTextures {
}
