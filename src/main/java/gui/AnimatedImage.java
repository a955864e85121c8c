package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.util.ResourceLocation;
import org.lwjglx.opengl.GL11;

/**
 * A full image (screen coordinates) that fades in while playing: each draw raises its alpha by
 * fadeSpeed up to maxAlpha while its scale moves from the start scale to the end scale (about its
 * centre). At the top it starts over when looping, stays when holdOnEnd is set, and otherwise
 * fades back out and stops.
 */
@Getter
@Setter
public class AnimatedImage {

    private final int id;
    private final String key;
    private final ResourceLocation texture;
    private float x;
    private float y;
    private float width;
    private float height;
    private float alpha;
    private float fadeSpeed;
    private float maxAlpha = 1.0F;
    private float startScaleX = 1.0F;
    private float startScaleY = 1.0F;
    private float endScaleX = 1.0F;
    private float endScaleY = 1.0F;
    private boolean playing;
    private boolean looping;
    private boolean holdOnEnd;
    private boolean fadingOut;

    public AnimatedImage(int id, String key, ResourceLocation texture, float x, float y, float width, float height, float alpha, float fadeSpeed) {
        this.id = id;
        this.key = key;
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.alpha = alpha;
        this.fadeSpeed = fadeSpeed;
    }

    public void draw(int mouseX, int mouseY, float partialTicks) {
        if (playing) {
            step();
        }
        float progress = maxAlpha > 0 ? alpha / maxAlpha : 1.0F;
        float scaleX = startScaleX + (endScaleX - startScaleX) * progress;
        float scaleY = startScaleY + (endScaleY - startScaleY) * progress;
        fgm.TextureManager.bindTexture(key, texture);
        GL11.glPushMatrix();
        GL11.glTranslatef(x + width / 2.0F, y + height / 2.0F, 0.0F);
        GL11.glScalef(scaleX, scaleY, 1.0F);
        Drawer.drawQuad(-width / 2.0F, -height / 2.0F, width, height, 1.0F, 1.0F, 1.0F, alpha);
        GL11.glPopMatrix();
    }

    private void step() {
        if (fadingOut) {
            alpha = Math.max(0.0F, alpha - fadeSpeed);
            if (alpha == 0.0F) {
                fadingOut = false;
                playing = false;
            }
            return;
        }
        alpha = Math.min(maxAlpha, alpha + fadeSpeed);
        if (alpha == maxAlpha) {
            if (looping) {
                alpha = 0.0F;
            } else if (!holdOnEnd) {
                fadingOut = true;
            }
        }
    }
}
