/*
 * Animates a pulsing overlay particle: each update grows its size from 2 to 9 over 45 frames while
 * opacity rises and falls, then collapses it to zero size until randomizeStart restarts the cycle
 * at a random rotation.
 */
package gui;

import java.util.Random;

public class ScaleEffect extends Particle {
    private static final float MIN_SIZE = 2.0F;
    private static final float MAX_SIZE = 9.0F;
    private static final int MAX_FRAME = 45;
    private static final float OFFSET = 3.8F;
    private int frame = 1;
    private final float startY;
    private final float startX;

    public ScaleEffect(float x, float y, float size2) {
        // The lifetime of Integer.MAX_VALUE keeps the particle around, and the zero size hides it
        // until randomizeStart runs.
        super(x, y, size2, Integer.MAX_VALUE, Layers.OVERLAY);
        this.startY = y;
        this.startX = x;
        this.setSize(0.0F, 0.0F);
    }

    @Override
    public void update() {
        super.update();
        // Once frame passes 45, this branch re-collapses the particle on each update, and the
        // increment below keeps frame above 45.
        if (this.frame > 45) {
            this.reset();
        } else {
            float progress = (float)this.frame / 45.0F;
            float size = Interpolation.interpolate(2.0F, 9.0F, progress);
            this.setSize(size, size);
            this.setOffset(0.0F, 0.0F, 0.1F);
            float rawProgress = progress - 0.5F;
            // Quartic bump centred on progress 0.5: at 0.5 the opacity is 1 and is set to 0.5; at
            // progress 1 it is 1 - 0.0625*15 = 0.0625, which is set to 0.03125.
            float opacity = -rawProgress * rawProgress * rawProgress * rawProgress * 15.0F + 1.0F;
            this.setOpacity(opacity * 0.5F);
        }

        ++this.frame;
        this.refreshTransform();
    }

    public void randomizeStart() {
        Random rng = Interpolation.RANDOM;
        this.setSize(2.3F, 2.0F);
        this.setRotation(6.2831855F * rng.nextFloat());
        this.frame = 1;
        // The restart position is offset diagonally by 3.8 from the constructor's coordinates.
        this.setX(this.startX + 3.8F);
        this.setY(this.startY + 3.8F);
    }

    public void reset() {
        this.setSize(0.0F, 0.0F);
        this.frame = 45;
    }
}
