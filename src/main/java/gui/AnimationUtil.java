package gui;

import java.util.function.Function;

public class AnimationUtil {

    /** The easing that leaves the progress as it is. */
    public static final Function<Double, Double> LINEAR = t -> t;

    private static float tickDelta;
    private static double lastTime = 0;

    // Elapsed time since the previous call, scaled to 40 units per second
    public static void updateTime() {
        double time = System.nanoTime() / 1000000000.0;
        double delta = time - lastTime;
        if (lastTime != 0) {
            tickDelta = (float) (delta*40);
        }
        lastTime = time;
    }

    public static float getTickDelta() {
        return tickDelta;
    }

    /**
     * The rate sign must point toward target: positive when below, negative when above. The clamp
     * stops at target rather than overshooting.
     */
    public static float approach(float value, float target, float rate) {
        if (value < target) {
            value += tickDelta * rate;
            if (value > target) value = target;
        } else if (value > target) {
            value += tickDelta * rate;
            if (value < target) value = target;
        }
        return value;
    }

    /**
     * The step is proportional to the remaining gap, with decay (signed as rate) as the minimum gap
     * so the target is reached in finite time. For example, a gap of 10 at rate 0.1 and tickDelta 1
     * moves 1.0.
     */
    public static float moveToward(float value, float target, float rate, float decay) {
        if (rate > 0) {
            if (value < target) {
                float q = target - value;
                if (q < decay) q = decay;
                value += tickDelta * rate * q;
                if (value > target) value = target;
            }
        } else {
            if (value > target) {
                float q = value - target;
                if (q < -decay) q = -decay;
                value += tickDelta * rate * q;
                if (value < target) value = target;

            }
        }
        return value;
    }

    public static float moveTowardSmooth(float value, float target, float rate, float decay) {
        if (rate > 0) {
            if (value < target) {
                float q;
                if (value < target/2) {
                    q = target/30 - (1 - value);
                } else {
                    q = target - value;
                }
                if (q < decay) q = decay;
                value += tickDelta * rate * q;
                if (value > target) value = target;
            }
        } else {
            if (value > target) {
                float q;
                if (value/4 > target) {
                    q = -(1 - value/10);
                } else {
                    q = value - target;
                }
                if (q < -decay) q = -decay;
                value += tickDelta * rate * q;
                if (value < target) value = target;

            }
        }
        return value;
    }

    public static float moveTowardDamped(float value, float target, float rate, float decay) {
        if (rate > 0) {
            if (value < target) {
                float q = target - (1 - value);
                if (q < decay) q = decay;
                value += tickDelta * rate * q;
                if (value > target) value = target;
            }
        } else {
            if (value > target) {
                float q = -(1-value);
                if (q < -decay) q = decay;
                value -= tickDelta * rate * q;
                if (value < target) value = target;

            }
        }
        return value;
    }

    /**
     * The step grows toward the middle of [min, max] and shrinks past it. It is not scaled by
     * tickDelta, and min equal to max divides by zero. For example, min 0, max 10, value 2, rate 1
     * gives fraction 0.2 and a step of 0.2.
     */
    public static float easeTowards(float value, float min, float max, float rate, float decay) {
        float middle = (max + min) / 2;
        float fraction = (value - min) / (max - min);
        float delta;
        if (value > middle) {
            delta = rate * (1 - fraction);
        } else {
            delta = rate * fraction;
        }
        if (rate > 0) {
            if (delta < decay) delta = decay;
        } else {
            if (delta > decay) delta = decay;
        }
        value += delta;
        if (value > max) {
            value = max;
        } else if (value < min) {
            value = min;
        }
        return value;
    }

    /**
     * The result is not rewrapped. For example, going from 350 to 10 gives diff 20, so progress
     * 0.5 returns 360.
     */
    public static float lerpAngle(float startAngle, float endAngle, float progress) {
        float diff;

        // Wrap the difference into [-180, 180)
        for (diff = endAngle - startAngle; diff < -180.0F; diff += 360.0F) {
            ;
        }

        while (diff >= 180.0F) {
            diff -= 360.0F;
        }

        return startAngle + progress * diff;
    }
}
