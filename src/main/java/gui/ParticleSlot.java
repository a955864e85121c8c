package gui;

/** What a particle model draws a particle into (ParticleRenderBridge's render hooks). */
public class ParticleSlot {
}
