package fgm;

/**
 * The mod's own particle sprites, those of gui.ParticleTextures.
 */
public class DefaultParticleTextures extends ParticleTextures {
}
