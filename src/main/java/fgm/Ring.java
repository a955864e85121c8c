package fgm;

import gui.Particle;

/**
 * A ring of a swarm effect: turned to its angle around the swarm's centre, shown while the swarm
 * holds it active.
 */
public class Ring extends Particle {

    public Ring(float x, float y, float z, int maxAge) {
        super(x, y, z, maxAge);
    }
}
