package gui;

/**
 * A bud of a flower effect, turned to its angle around the flower's centre.
 */
public class Bud extends Particle {

    public Bud(float x, float y, float z, int maxAge) {
        super(x, y, z, maxAge);
    }
}
