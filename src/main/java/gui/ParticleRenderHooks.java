package gui;

/**
 * The hooks of a particle model (ParticleRenderBridge): it makes its nodes, draws particles through
 * its NodeFactory, which runs each base draw step again (renderParticleSuper), and gives its kind
 * and nodes.
 */
public interface ParticleRenderHooks {
    ParticleNode createNode(ParticleHost host, float size);

    void renderParticle(ParticleSlot slot, double x, double y, double z, float yaw, float partialTicks);

    void renderParticleSuper(ParticleSlot slot, double x, double y, double z, float yaw, float partialTicks);

    void renderParticleSuper(ParticleSlot slot, float a, float b, float c);

    void renderParticleSuper(ParticleSlot slot, double a, double b, double c);

    void renderParticleSuper(ParticleSlotAlt slot, double a, double b, double c);

    ParticleBase getParticleBase();

    ParticleNodeBase getParticleHolder();

    ParticleNodeBase getParticleRoot();

    ParticleNodeBase getParticleNode();

    ParticleNodeBase[] getParticleSlots();
}
