package gui;

import net.minecraft.world.World;

/**
 * Makes the particles of one kind, optionally for a source model whose particle config it edits.
 */
public abstract class ParticleFactoryBase {
    protected final ModelOrc source;

    protected ParticleFactoryBase() {
        this(null);
    }

    protected ParticleFactoryBase(ModelOrc source) {
        this.source = source;
    }

    /** The particle made at the data's place in the world; a kind that makes none gives null. */
    protected Particle create(World world, ParticleData data) {
        return null;
    }

    /** The kind's number. */
    public int getType() {
        return 0;
    }
}
