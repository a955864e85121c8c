package gui;

/** What asks a particle model for a node (ParticleRenderBridge.createNode). */
public class ParticleHost {
}
