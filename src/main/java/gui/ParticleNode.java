package gui;

/** A node a particle model makes (ParticleRenderBridge.createNode). */
public interface ParticleNode {
}
