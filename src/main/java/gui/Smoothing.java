package gui;

/** Eases a value toward a target frame by frame. */
public final class Smoothing {
    private Smoothing() {
    }

    /** The value moved toward the target by speed times the last frame's share of a second (40 tick units a second). */
    public static float lerp(float value, float target, float speed) {
        float step = Math.min(1.0F, speed * AnimationUtil.getTickDelta() / 40.0F);
        return value + (target - value) * step;
    }
}
