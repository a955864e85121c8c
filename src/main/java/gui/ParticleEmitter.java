package gui;

/**
 * The kind of emitter of a synced particle object, sent as its ordinal; ParticleChunkRegistry gives
 * the particle class each kind is made of.
 */
public enum ParticleEmitter {
    OBJECT
}
