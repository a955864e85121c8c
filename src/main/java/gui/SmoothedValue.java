package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lombok.Getter;
import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
@Getter
public class SmoothedValue {

    float maxValue;
    private double lastSeconds;
    public int wholeUnits;
    public float lastValue;
    public float height;
    public float width;
    private long lastUpdateMs;
    private long sampleStartMs;
    private long elapsedMs;
    private double smoothedRate;
    private static final String CLASS_ID = "CL_00000658";

    public SmoothedValue(float maxWidth) {
        this.height = 1f;
        this.smoothedRate = 1;
        this.maxValue = maxWidth;
        this.lastUpdateMs = Minecraft.getSystemTime();
        this.sampleStartMs = System.nanoTime() / 1000000L;
        this.lastSeconds = ((double) this.sampleStartMs) / 1000;
    }

    public void update() {
        long ms = Minecraft.getSystemTime();
        long elapsedMs = ms - this.lastUpdateMs;
        long nowMs = System.nanoTime() / 1000000L;

        double now = ((double) nowMs) / 1000;

        // A gap over one second, or a clock running backwards, resets the baseline so this frame
        // adds nothing instead of jumping.
        if (elapsedMs > 1000 || elapsedMs < 0)
            this.lastSeconds = now;
        else {
            // Re-estimate the rate against the system clock roughly once per second
            this.elapsedMs += elapsedMs;
            if (this.elapsedMs > 1000) {
                long sampleElapsedMs = nowMs - this.sampleStartMs;
                // System-clock time over nanoTime for the same window. For example, 1100 ms
                // against 1000 ms gives 1.1, which moves a rate of 1 to 1.02.
                double samplePerSecond = (double) this.elapsedMs / sampleElapsedMs;
                this.smoothedRate += (samplePerSecond - this.smoothedRate) * 0.2f;
                this.sampleStartMs = nowMs;
                this.elapsedMs = 0;
            }
            if (this.elapsedMs < 0) {
                this.sampleStartMs = nowMs;
            }
        }

        this.lastUpdateMs = ms;

        double delta = (now - this.lastSeconds) * this.smoothedRate;
        this.lastSeconds = now;
        // The clamp limits one update to adding at most height * maxValue.
        if (delta < 0) delta = 0;
        if (delta > 1) delta = 1;

        this.width = (float) (this.width + delta * this.height * this.maxValue);

        // Whole units move to wholeUnits and only the fraction stays in width. With maxValue 20 and
        // delta 0.05, one unit is emitted. The cap of 10 applies after the carry is removed, so
        // any excess units are lost.
        this.wholeUnits = (int) this.width;
        this.width -= wholeUnits;

        if (this.wholeUnits > 10) this.wholeUnits = 10;
        this.lastValue = this.width;
    }

}
