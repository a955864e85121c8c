package gui;

/**
 * The base of a particle model (ParticleRenderBridge): its particle kind and its three nodes, and
 * the draw steps of a particle into a slot, which draw nothing here.
 */
public class ParticleModelBase {
    protected ParticleBase particleBase;
    protected ParticleNodeBase baseHolder;
    protected ParticleNodeBase baseRoot;
    protected ParticleNodeBase baseNode;

    public void renderParticle(ParticleSlot slot, double x, double y, double z, float yaw, float partialTicks) {
    }

    protected void renderParticle(ParticleSlot slot, float a, float b, float c) {
    }

    protected void renderParticle(ParticleSlot slot, double a, double b, double c) {
    }

    protected void renderParticle(ParticleSlotAlt slot, double a, double b, double c) {
    }

    public ParticleNodeBase getBaseHolder() {
        return baseHolder;
    }

    public ParticleNodeBase getBaseRoot() {
        return baseRoot;
    }

    public ParticleNodeBase getBaseNode() {
        return baseNode;
    }
}
