package fgm;

import gui.Particle;

/**
 * An orb of a swarm effect: turned to its angle around the swarm's centre, shown while the swarm
 * holds it active.
 */
public class Orb extends Particle {

    public Orb(float x, float y, float z, int maxAge) {
        super(x, y, z, maxAge);
    }
}
