package gui;

import java.util.Random;

public class SmokeSwirlParticle extends Particle {
    private final float startY;
    private final float startX;
    private final float startZ;
    private final float maxAge;
    private boolean fading;
    private float alpha;
    private int age;
    private final float riseSpeed;
    private final float initialRadius;
    private float angle;
    private float radius;
    private float fadeFactor;
    private float driftX;
    private float driftZ;
    private float verticalVelocity;

    private static final int LIFETIME = 100;

    private static final int FADE_OUT_AGE = 80;

    private static final float INITIAL_SCALE = 0.12f;

    public SmokeSwirlParticle(float x, float y, float z, int lifetime) {
        super(x, y, z, lifetime);
        Random random = MathUtil.random;
        alpha = 1;
        startY = y + random.nextFloat() - 0.5f;
        startX = x + (random.nextFloat() * 0.1f - 0.05f);
        startZ = z + (random.nextFloat() * 0.1f - 0.05f);
        // maxAge holds a target height, 3 to 3.5 above startY, not a tick count.
        maxAge = startY + 3.0f + random.nextFloat() * 0.5f;
        riseSpeed = 0.1f + random.nextFloat() * 0.2f;
        initialRadius = random.nextFloat() * 4;
        radius = initialRadius;
        moveX(startX + (float) Math.cos(angle) * radius);
        moveZ(startZ + (float) Math.sin(angle) * radius);
        setSpread(INITIAL_SCALE, INITIAL_SCALE);
        setYaw((float) Math.PI * 2 * MathUtil.random.nextFloat());
    }

    @Override
    public void update() {
        super.update();
        age++;
        if (fading) {
            moveX(startX + (float) Math.cos(Math.toRadians(angle)) * radius);
            moveZ(startZ + (float) Math.sin(Math.toRadians(angle)) * radius);
            // t = max(1 - age/100, 0) is 1 at age 0, 0.5 at age 50 and 0 from age 100 on, so
            // radius and height stop changing there.
            radius = Interpolation.lerp(riseSpeed, initialRadius, Math.max(1 - age / 100f, 0));
            angle += alpha;
            alpha = alpha + 0.15F;
            moveY(Interpolation.lerp(maxAge, startY, Math.max(1 - age / 100f, 0)));
        } else {
            radius += 0.6f * fadeFactor;
            applyVelocity(driftX, verticalVelocity, driftZ);
            // Horizontal drift loses 20% per tick while vertical velocity drops by 0.02 per tick.
            driftX *= 0.8f;
            driftZ *= 0.8f;
            verticalVelocity += -0.02f;
            // Expires after 80 ticks here; alpha is 0.5 at age 40.
            if (age >= FADE_OUT_AGE) {
                setExpired(true);
            }
            setAlpha(1 - age / (float) FADE_OUT_AGE);
        }
    }

    public void setFading(boolean fading) {
        this.fading = fading;
        if (!fading) {
            Random random = MathUtil.random;
            // Grows with ticks spent fading: after 50 ticks it is 0.5 times 0.65 to 1.0.
            fadeFactor = (1 - Math.max(1 - age / 100f, 0)) * (0.65f + random.nextFloat() * 0.35f);
            driftX = (float) Math.cos(Math.toRadians(angle)) * fadeFactor * 0.25f;
            driftZ = (float) Math.sin(Math.toRadians(angle)) * fadeFactor * 0.25f;
            verticalVelocity = (random.nextFloat() - 0.5f) * (fadeFactor + 0.05f);
        }
        // Either switch restarts age, so each phase counts its own ticks.
        age = 0;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
