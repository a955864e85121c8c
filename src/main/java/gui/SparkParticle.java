/*
 * SparkParticle is a short-lived particle that starts in a random direction, drifts, and fades.
 * The constructor picks a texture, a direction inside a cone around one of six facings, and a
 * starting speed and size. Each onUpdate then slows the velocity, moves the particle, grows its
 * size with age and weakens its gravity.
 */
package gui;

import java.util.Random;

public class SparkParticle extends Particle {

    private static final Random random = new Random();

    private final float originX;
    private final float originY;
    private float velocityX;
    private float velocityY;
    private float velocityZ;

    /** A spark flying up (facing 1). */
    public SparkParticle(float x, float y, float z) {
        this(x, y, z, 1, 0.0F);
    }

    /**
     * Facing 0 to 5 picks down, up, north, south, west or east, and any other value means up.
     * Variance is the cone half-angle in degrees, and 0 keeps the exact facing direction.
     */
    public SparkParticle(float x, float y, float z, int facing, float variance) {
        super(
                x,
                y,
                z,
                20 + MathUtil.RANDOM.nextInt(10),
                ParticleTextures.pickRandom(ParticleTextures.DEFAULT, ParticleTextures.DEFAULT,
                        ParticleTextures.ANOMALY_18, ParticleTextures.ANOMALY_15)
        );

        this.originX = 0.5f;
        this.originY = 3;

        float[] dir = directionFor(facing);
        // The speed falls in [0, 0.05) and scales the unit direction returned by rotate.
        float speed = 0.05f * random.nextFloat();
        float[] v = rotate(dir, variance);
        this.velocityX = v[0] * speed;
        this.velocityY = v[1] * speed;
        this.velocityZ = v[2] * speed;

        // With t in [0, 0.5), the starting size lies in the first half of the range between
        // originX and originY.
        float size = MathUtil.lerp(this.originX, this.originY, random.nextFloat() * 0.5f);
        this.setSize(size, size);
        this.setGravity(0.15f);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        // Progress runs from 0 toward 1 over the particle's life and drives both size and gravity
        // below.
        float progress = (float) this.getAge() / this.getMaxAge();

        // Speed decays geometrically: after 20 updates, 0.95^20 leaves about 36% of the starting
        // velocity.
        float drag = 0.95f;
        this.velocityX *= drag;
        this.velocityY *= drag;
        this.velocityZ *= drag;
        this.move(this.velocityX, this.velocityY, this.velocityZ);

        float currentSize = MathUtil.lerp(this.originX, this.originY, progress);
        this.setSize(currentSize, currentSize);
        // Gravity fades with the fifth power of the remaining life, so at progress 0.5 it is 0.15
        // * 0.03125 ≈ 0.0047.
        this.setGravity(0.15f * (float) Math.pow(1 - progress, 5));
        this.updateAlpha();
    }

    private static float[] directionFor(int facing) {
        switch (facing) {
            case 0: return new float[]{0F, -1F, 0F}; // down
            case 1: return new float[]{0F, 1F, 0F}; // up
            case 2: return new float[]{0F, 0F, -1F}; // north
            case 3: return new float[]{0F, 0F, 1F}; // south
            case 4: return new float[]{-1F, 0F, 0F}; // west
            case 5: return new float[]{1F, 0F, 0F}; // east
            default: return new float[]{0F, 1F, 0F};
        }
    }

    private static float[] rotate(float[] dir, float variance) {
        float[] d = normalize(dir);
        float cosTheta = (float) Math.cos((float) Math.toRadians(variance));
        float cosPhi = random.nextFloat();
        float thetaPick = random.nextFloat();
        // Random direction inside a cone of half-angle "variance" around d
        float cosAngle = MathUtil.lerp(cosTheta, 1F, cosPhi);
        float sinPhi = (float) Math.sqrt(1 - cosAngle * cosAngle);
        float theta = (float) (2 * Math.PI * thetaPick);
        // u and v are unit vectors perpendicular to d and to each other, so theta turns the
        // sideways offset around the axis.
        float[] u = perpendicular(d);
        float[] v = cross(d, u);
        float cosT = (float) Math.cos(theta);
        float sinT = (float) Math.sin(theta);
        float rx = d[0] * cosAngle + (u[0] * cosT + v[0] * sinT) * sinPhi;
        float ry = d[1] * cosAngle + (u[1] * cosT + v[1] * sinT) * sinPhi;
        float rz = d[2] * cosAngle + (u[2] * cosT + v[2] * sinT) * sinPhi;
        return normalize(new float[]{rx, ry, rz});
    }

    private static float[] normalize(float[] vector) {
        float magnitude = (float) Math.sqrt(vector[0] * vector[0] + vector[1] * vector[1] + vector[2] * vector[2]);
        if (magnitude == 0) {
            // A zero vector has no direction, so it falls back to straight up instead of dividing
            // by zero.
            return new float[]{0F, 1F, 0F};
        }
        return new float[]{vector[0] / magnitude, vector[1] / magnitude, vector[2] / magnitude};
    }

    private static float[] perpendicular(float[] vector) {
        // Both candidates have a dot product of 0 with the input. The first is used unless x is
        // large, because for a unit vector with |x| < 0.9 the (y, z) part still has length above
        // about 0.43.
        if (Math.abs(vector[0]) < 0.9f) {
            return normalize(new float[]{0F, -vector[2], vector[1]});
        }
        return normalize(new float[]{-vector[2], 0F, vector[0]});
    }

    private static float[] cross(float[] a, float[] b) {
        return new float[]{
                a[1] * b[2] - a[2] * b[1],
                a[2] * b[0] - a[0] * b[2],
                a[0] * b[1] - a[1] * b[0]
        };
    }
}
