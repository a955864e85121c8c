package fgm;

import net.minecraft.client.renderer.Tessellator;

/**
 * The host tessellator with the colour, alpha and brightness a block part is drawn in: set ones
 * hold until reset to the defaults (white, opaque, the block's own light).
 */
public class StateTessellator {
    public static final int FULL_BRIGHTNESS = 15728880;

    public final Tessellator tessellator;
    private int color = 0xFFFFFF;
    private float alpha = 1.0F;
    private int brightness = -1;

    public StateTessellator(Tessellator tessellator) {
        this.tessellator = tessellator;
    }

    public void setColor(int color) {
        this.color = color;
        apply();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        apply();
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
        tessellator.setBrightness(brightness);
    }

    public void resetColor() {
        setColor(0xFFFFFF);
    }

    public void resetAlpha() {
        setAlpha(1.0F);
    }

    /** Back to the block's own light (the brightness the world gives it). */
    public void resetBrightness() {
        brightness = -1;
    }

    public int getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }

    /** The brightness set, or -1 for the block's own light. */
    public int getBrightness() {
        return brightness;
    }

    private void apply() {
        tessellator.setColorRGBA((color >> 16) & 255, (color >> 8) & 255, color & 255, (int) (alpha * 255.0F));
    }
}
