package gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The client's live particles: each tick every particle runs its tick, and the ones that expired
 * are dropped.
 */
public class ParticleEngine {
    private final List<Particle> particles = new ArrayList<>();

    public void add(Particle particle) {
        particles.add(particle);
    }

    public List<Particle> getParticles() {
        return particles;
    }

    public void tick() {
        Iterator<Particle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            particle.tickParticle();
            if (particle.isExpired()) {
                iterator.remove();
            }
        }
    }
}
