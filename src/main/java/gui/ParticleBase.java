package gui;

/**
 * A group of particles of one kind, known by its type or by its number. Not the particle base:
 * single particles extend {@link Particle}.
 */
public class ParticleBase {
    protected final ParticleType type;
    protected final int id;

    public ParticleBase(ParticleType type) {
        this.type = type;
        this.id = type.getId();
    }

    public ParticleBase(int id) {
        this.type = null;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
