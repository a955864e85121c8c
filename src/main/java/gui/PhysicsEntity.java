package gui;

/**
 * An effect that stands at a point of the world and spawns its particles there (an anomaly's
 * smoke, a flower's petals, a swarm's sparks): the particles it adds go to the client's particle
 * system. It counts its age on each update; the stages of its life are hooks its kinds override.
 */
public class PhysicsEntity {
    private final float x;
    private final float y;
    private final float z;
    private int age;
    private int priority;

    public PhysicsEntity(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public float getCenterX() {
        return x;
    }

    public float getCenterY() {
        return y;
    }

    public float getCenterZ() {
        return z;
    }

    public float centerX() {
        return x;
    }

    public float centerY() {
        return y;
    }

    /** The third coordinate, under the name the swarm gives it. */
    public float radius() {
        return z;
    }

    public int getAge() {
        return age;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** Hands a particle to the client's particle system, which ticks it until it expires. */
    public void addEntity(Particle particle) {
        ParticleSystem.getInstance().getEngine().add(particle);
    }

    public void register(Particle particle) {
        addEntity(particle);
    }

    public void attach(Particle particle) {
        addEntity(particle);
    }

    /** One update: the effect grows a tick older. */
    public void onUpdate() {
        age++;
    }

    public void update() {
        onUpdate();
    }

    // The stages of the effect's life, overridden by its kinds.
    public void onCreate() {}
    public void init() {}
    public void seedRandom() {}
    public void populate() {}
    public void onSpawn() {}
    public void onStart() {}
    public void onTick(int tick, int interval) {}
    public void onTickInternal(int tick, int interval) {}
    public void onPostTick(int tick, int interval) {}
    public void onResize(int width, int height) {}
    public void onSettle(int width, int height) {}
    public void onReset() {}
    public void render() {}
    public void onDraw() {}
    public void hide() {}
    public void show() {}
    public void onStop() {}
    public void clear() {}
    public void onDespawn() {}
    public void onRelease() {}
    public void onDetach() {}
    public void onDestroy() {}
}
