package fgm;

import gui.Particle;

/**
 * The source particle a swarm effect keeps at its centre; the swarm puts a fresh one there every
 * 60 ticks.
 */
public class Emitter extends Particle {
    public static final int LIFETIME = 60;

    public Emitter(float x, float y, float z) {
        super(x, y, z, LIFETIME);
    }
}
