/*
 * Defines a bubble particle built with a fixed bubble texture and a random 20 to 24 value passed
 * to the superclass. The constructor draws a random speed and fixes drag and wobble. Each update
 * lets the superclass step first, then reshapes the particle from its height before applying
 * motion.
 */
package gui;

import java.util.Random;
import net.minecraft.util.MathHelper;

public class Bubble extends Particle {
    private final float speed;
    private final float drag;
    private final float wobble;
    private final float startX;
    private final float startY;
    private final float startZ;

    public Bubble(float aPosX, float aPosY, float aPosZ) {
        super(aPosX, aPosY, aPosZ, 20 + MathUtil.random.nextInt(5), ParticleTextures.BUBBLE_3);
        Random r = MathUtil.random;

        this.startX = aPosX;
        this.startY = aPosY;
        this.startZ = aPosZ;

        // Speed falls in [0.6, 0.9); nextFloat 0.5 gives 0.75.
        this.speed = 0.6F + r.nextFloat() * 0.3F;
        this.drag = 0.085F;
        this.wobble = 0.6F;

        this.setUvs(0.0F, 1.0F, 0.0F, 1.0F);
        this.setSize(0.3F, 0.6F);
        this.setScale(1.0F);
    }

    @Override
    public void update() {
        super.update();
        Random r = MathUtil.random;

        // The stored constructor X value (startX) is not used in this method.
        float height = this.getHeight();
        // Peaks at height 0.5, where sin is 1; it is 0 at heights 0 and 1.
        float sin = MathHelper.sin((float) Math.PI * height);
        float y2 = MathUtil.clamp(this.drag, this.wobble, height * 0.9F);

        // startY is the field holding the constructor's Y value.
        this.setWidth(startY + this.speed * (float) Math.pow(sin, 0.75D) - 0.1F);
        this.setSize(y2, y2);

        // This runs last, after this tick's width and size are set.
        applyMotion();
    }
}
