package gui;

/**
 * A petal of a flower effect, turned to its angle around the flower's centre.
 */
public class Petal extends Particle {

    public Petal(float x, float y, float z, int maxAge) {
        super(x, y, z, maxAge);
    }
}
