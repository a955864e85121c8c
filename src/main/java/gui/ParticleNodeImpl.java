package gui;

/** The node a particle model makes: a node of the given size. */
public class ParticleNodeImpl extends ParticleNodeBase implements ParticleNode {
    public ParticleNodeImpl(float size) {
        super(size);
    }
}
