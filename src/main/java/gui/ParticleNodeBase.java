package gui;

/** One of a particle model's three nodes (holder, root, node) at its size. */
public class ParticleNodeBase {
    protected final float size;

    public ParticleNodeBase(float size) {
        this.size = size;
    }
}
