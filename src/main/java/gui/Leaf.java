package gui;

/**
 * A leaf of a flower effect, turned to its angle around the flower's centre.
 */
public class Leaf extends Particle {

    public Leaf(float x, float y, float z, int maxAge) {
        super(x, y, z, maxAge);
    }
}
