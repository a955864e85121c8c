package gui;

/**
 * Single-method callback that spawns at a position with a yaw and pitch.
 */
public interface ParticleSpawner {
    void spawn(double x, double y, double z, float yaw, float pitch);
}
