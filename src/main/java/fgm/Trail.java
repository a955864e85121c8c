package fgm;

import gui.Particle;

/**
 * The trail particle a swarm effect leaves at its centre; the swarm puts a fresh one there every
 * 120 ticks.
 */
public class Trail extends Particle {
    public static final int LIFETIME = 120;

    public Trail(float x, float y, float z) {
        super(x, y, z, LIFETIME);
    }
}
