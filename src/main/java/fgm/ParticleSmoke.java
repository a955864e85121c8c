package fgm;

/**
 * A part of a part model made by createParticle: a part with no geometry of its own, drawn at the
 * size it was made with.
 */
public class ParticleSmoke extends ModelPart implements ButtonSkin {
    private final float size;

    public ParticleSmoke(float size) {
        super(new float[0], new int[0]);
        this.size = size;
    }

}
