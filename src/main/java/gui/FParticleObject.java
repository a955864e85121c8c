package gui;

import lombok.Getter;
import lombok.Setter;
import org.joml.Vector3f;

/**
 * A particle object of a particle chunk (FParticleChunk), synced from the server by its id with its
 * position and the phase it is in (ParticlesChunkSyncHandler, ParticleSpawnHandler). While it lives
 * it counts the ticks of its current phase; a retired object is dead and removed.
 */
@Getter
@Setter
public class FParticleObject {
    private final int id;
    private float x;
    private float y;
    private float z;
    /** Kept in step with x, y and z by the sync handlers. */
    private final Vector3f position;
    private int phase;
    private int phaseTick;
    private boolean dead;
    private boolean removed;

    public FParticleObject(int id, float x, float y, float z) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.position = new Vector3f(x, y, z);
    }

    public void setDead() {
        dead = true;
    }

    /** Places the object at x and z, keeping its height. */
    public void setPosition(float x, float z) {
        this.x = x;
        this.z = z;
        position.set(x, y, z);
    }

    /** Moves the object to the given phase and tick within it. */
    public void updatePhase(int phase, int phaseTick) {
        this.phase = phase;
        this.phaseTick = phaseTick;
    }

    public void tickParticle() {
        if (!dead) {
            phaseTick++;
        }
    }

    /** Dropped from its chunk: dead and removed. */
    public void remove() {
        dead = true;
        removed = true;
    }
}
