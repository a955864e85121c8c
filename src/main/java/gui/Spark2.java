package gui;

import java.util.Random;

public class Spark2
        extends Particle {

    private static final float ORBIT_SPEED = 0.06f;
    private static final int MAX_AGE = 80;

    private static final float FULL = 1f;

    private static final float SPIN_STEP = 4.25f;

    private final float width, height2;
    private final float actionSlot;
    private final float dirty;

    private float ButtonSkin;
    private float Renderer;

    public Spark2(float width, float y, float height, int index) {
        super(width, y, height, index);

        Random random = SharedRandom.RANDOM;

        this.width = width;
        this.height2 = height;

        // Orbit radius, uniformly in [0.7, 1.3).
        actionSlot = 1.0f + random.nextFloat() * 0.6f - 0.3f;
        // Per-tick third velocity component, uniformly in [-0.05, 0.05).
        dirty = 0.1f * random.nextFloat() - 0.05f;


        // Renderer is still 0 here, so the particle starts at (width + radius, height2).
        setX(this.width + (float) Math.cos(Renderer) * actionSlot);
        setY(this.height2 + (float) Math.sin(Renderer) * actionSlot);
        setSpeed(ORBIT_SPEED, ORBIT_SPEED);
        setOffset(0);
        setAngle(6.2831855f * random.nextFloat());

    }

    @Override
    public void update() {
        super.update();

        ButtonSkin++;
        // circle around the starting point, advancing the angle each tick
        setX(width + (float) Math.cos((Math.toRadians(Renderer))) * actionSlot);
        setY(height2 + (float) Math.sin(Math.toRadians(Renderer)) * actionSlot);
        // Degrees per tick; one full circle takes about 85 ticks.
        Renderer += SPIN_STEP;

        // Alpha ramps over MAX_AGE ticks, then holds at 1; after 40 ticks it is 0.5.
        float fade = Math.min(ButtonSkin / MAX_AGE, 1) * FULL;
        setAlpha(fade);

        setVelocity(0, 0, dirty);
    }

    public void reset() {
        ButtonSkin = 0;
        setSpeed(ORBIT_SPEED, ORBIT_SPEED);
    }

    public void stop() {
        setSpeed(0, 0);
    }

    /**
     * Angle is in degrees, since update converts it with toRadians.
     */
    public void setPhase(float angle) {
        this.Renderer = angle;
    }
}
