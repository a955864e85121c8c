/*
 * Drives a particle that spins about a base point and shrinks its position from 15 toward 3 over
 * 45 ticks. spin() starts a cycle, and update() advances it one step. Once ticks passes 45,
 * reset() zeroes the position and sets ticks to 45. The increment that follows makes it 46, so
 * each later update resets again until spin() is called.
 */
package gui;

import java.util.Random;

public class SpinningAnimation extends Particle {
   private static final float SPEED = 3.0F;
   private static final float RADIUS = 15.0F;
   private static final float OFFSET = 3.8F;
   private static final float SCALE = 0.9F;
   private static final float SCALE_STEP = 0.9F;
   private static final int MAX_TICKS = 45;
   private final float baseX;
   private final float baseY;
   private int ticks = 1;

   public SpinningAnimation(float x, float y, float distance) {
      super(x, y, distance, Integer.MAX_VALUE, ParticleTextures.DEFAULT);
      this.baseX = x;
      this.baseY = y;
      this.setPosition(0.0F, 0.0F);
      this.setScale(0.9F);
   }

   @Override
   public void update() {
      super.update();
      if (this.ticks > 45) {
         this.reset();
      } else {
         // The fraction runs from 1/45 on the first tick after spin() up to 1 at tick 45, moving
         // the size from the 15 end toward the 3 end.
         float size = MathUtil.interpolate(15.0F, 3.0F, (float)this.ticks / 45.0F);
         this.setPosition(size, size);
         this.translate(0.0F, 0.0F, 0.1F);
         this.setScale(0.9F);
      }

      ++this.ticks;
      this.refresh();
   }

   public void spin() {
      Random random = MathUtil.random;
      this.setPosition(15.0F, 15.0F);
      // 6.2831855 is 2π, so the start angle is uniform over a full turn.
      this.setAngle(6.2831855F * random.nextFloat());
      this.ticks = 1;
      this.setY(this.baseY + 3.8F);
      this.setX(this.baseX + 3.8F);
   }

   public void reset() {
      this.setPosition(0.0F, 0.0F);
      this.ticks = 45;
   }
}
