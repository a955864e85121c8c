package gui;

/**
 * Where a particle model's draw steps go (ParticleRenderBridge forwards each one here): by default
 * each runs the model's base step again.
 */
public class NodeFactory {
    private final ParticleRenderHooks model;

    public NodeFactory(ParticleRenderHooks model) {
        this.model = model;
    }

    public void renderParticle(ParticleSlot slot, double x, double y, double z, float yaw, float partialTicks) {
        model.renderParticleSuper(slot, x, y, z, yaw, partialTicks);
    }

    public void renderParticle(ParticleSlot slot, float a, float b, float c) {
        model.renderParticleSuper(slot, a, b, c);
    }

    public void renderParticle(ParticleSlot slot, double a, double b, double c) {
        model.renderParticleSuper(slot, a, b, c);
    }

    public void renderParticle(ParticleSlotAlt slot, double a, double b, double c) {
        model.renderParticleSuper(slot, a, b, c);
    }
}
