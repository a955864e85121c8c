/*
 * A particle that circles its spawn point on a random radius each tick, raising its alpha from
 * zero to one over its first 80 ticks while holding a small random z velocity; reset restarts that
 * ramp and restores speed, stop zeroes the speed.
 */
package gui;

import java.util.Random;

public class Spark2
        extends Particle {

    private static final float ORBIT_SPEED = 0.06f;
    private static final int MAX_AGE = 80;

    private static final float FULL = 1f;

    private static final float SPIN_STEP = 4.25f;

    private final float centerX, centerY;
    private final float radius;
    private final float velocityZ;

    private float age;
    private float angle;

    public Spark2(float x, float y, float z, int index) {
        super(x, y, z, index);

        Random random = SharedRandom.RANDOM;

        this.centerX = x;
        // The orbit's second axis uses the spawn z, though positions are written through setY.
        this.centerY = z;

        // Radius falls in 0.7 to 1.3.
        radius = 1.0f + random.nextFloat() * 0.6f - 0.3f;
        // Drift falls in -0.05 to 0.05.
        velocityZ = 0.1f * random.nextFloat() - 0.05f;


        // angle is still 0 here, so the particle starts at (centerX + radius, centerY).
        setX(this.centerX + (float) Math.cos(angle) * radius);
        setY(this.centerY + (float) Math.sin(angle) * radius);
        setSpeed(ORBIT_SPEED, ORBIT_SPEED);
        setOffset(0);
        // Sets the inherited angle randomly over a full turn in radians; the orbit's own angle
        // field stays 0.
        setAngle(6.2831855f * random.nextFloat());

    }

    @Override
    public void update() {
        super.update();

        age++;
        // circle around the starting point, advancing the angle each tick
        setX(centerX + (float) Math.cos((Math.toRadians(angle))) * radius);
        setY(centerY + (float) Math.sin(Math.toRadians(angle)) * radius);
        angle += SPIN_STEP;

        // Age is a float, so at age 40 this gives 0.5; from age 80 on it stays 1.
        float fade = Math.min(age / MAX_AGE, 1) * FULL;
        setAlpha(fade);

        setVelocity(0, 0, velocityZ);
    }

    public void reset() {
        age = 0;
        setSpeed(ORBIT_SPEED, ORBIT_SPEED);
    }

    public void stop() {
        setSpeed(0, 0);
    }

    /**
     * Takes degrees, matching the conversion in update.
     */
    public void setPhase(float angle) {
        this.angle = angle;
    }
}
