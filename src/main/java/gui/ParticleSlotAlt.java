package gui;

/** The other kind of slot a particle model draws into (ParticleRenderBridge's render hooks). */
public class ParticleSlotAlt {
}
