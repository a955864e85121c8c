/*
 * Tracks a float that eases toward a target over wall-clock time, using separate rates for rising
 * and falling. Each update call measures milliseconds since the previous call (or construction)
 * and delegates to the static smooth function.
 */
package gui;

import net.minecraft.util.MathHelper;

public class SmoothValue {
    private float value;
    private final float riseRate;
    private final float fallRate;
    private long lastUpdateTime;

    public SmoothValue(float initialValue, float smoothRate) {
        this(initialValue, smoothRate, smoothRate);
    }

    public SmoothValue(float initialValue, float riseRate, float fallRate) {
        this.value = initialValue;
        this.riseRate = riseRate;
        this.fallRate = fallRate;
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public float getValue() {
        return value;
    }

    public float getRiseRate() {
        return riseRate;
    }

    public float getFallRate() {
        return fallRate;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public float update(float target) {
        long nowTime = System.currentTimeMillis();
        float newValue = smooth(this.value, target, 
            (nowTime - this.lastUpdateTime) / 1000.0F, 
            target >= this.value ? this.riseRate : this.fallRate
        );
        this.value = newValue;
        this.lastUpdateTime = nowTime;
        return newValue;
    }

    // Eases v1 toward v2 over the given elapsed time; snaps to v2 once the elapsed time reaches the decay time.
    public static float smooth(float v1, float v2, float timeElapsed, float decay) {
        // Zero or negative elapsed time, such as two calls in the same millisecond, leaves the
        // value unchanged.
        if (timeElapsed <= 0.0F) {
            return v1;
        }
        
        float delta = v2 - v1;
        float v;
        if (decay > 0.0F && timeElapsed < decay && Math.abs(delta) > 1.0E-6F) {
            // Example: elapsed 0.5, decay 1 gives 0.5 * (4.61 - 1/0.33) ≈ 0.79, so the value moves
            // about 79% of the way.
            v = v1 + delta * MathHelper.clamp_float(timeElapsed / decay * (4.61F - 1.0F / (0.13F + decay / timeElapsed / 10.0F)), 0.0F, 1.0F);
        } else {
            v = v2;
        }
        return v;
    }
}
