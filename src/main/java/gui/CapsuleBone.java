/*
 * A default-textured Particle whose limits start at zero and, after each base shape update, are
 * recomputed from its length, radius and mass before finishShape is called.
 */
package gui;

public class CapsuleBone extends Particle {
    private static final float OFFSET_FACTOR = 1.3f;
    private static final float LIMIT_FACTOR = 3;

    public CapsuleBone(float radius, float height, float scale, int upAxis) {
        super(radius, height, scale, upAxis, ParticleTextures.DEFAULT);
        setLimits(0, 0);
    }

    @Override
    public void updateShape() {
        super.updateShape();
        float len = getLength();
        float limit = LIMIT_FACTOR * len;
        setOffset(getRadius() + OFFSET_FACTOR / getMass());
        setLimits(limit, limit);
        // Friction is the square root of one minus the length, so a length of 0.75 gives a
        // friction of 0.5.
        setFriction((float) Math.pow(1 - len, 0.5));
        finishShape();
    }
}
