package gui;
import net.minecraft.client.shader.Framebuffer;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.Tessellator;

public class BloomThresholdShader extends modules.ru.amaz1ng.core.client.models.shaders.ShaderProgram {

    private final Framebuffer framebuffer = new Framebuffer(BloomThresholdShader.mc.displayWidth, BloomThresholdShader.mc.displayHeight);
    private int thresholdUniform;
    private int intensityUniform;

    public BloomThresholdShader() {
        super(new ResourceLocation("starwars", "shaders/1-1"), new ResourceLocation("starwars", "shaders/2-2"));
    }

    @Override
    public void updateUniforms() {
    }

    @Override
    protected void setupUniforms() {
        // thresholdUniform holds the bloomThreshold location and intensityUniform the bloomIntensity location;
        // setThreshold and setIntensity write through them.
        this.thresholdUniform = this.getUniform("bloomThreshold");
        this.intensityUniform = this.getUniform("bloomIntensity");
    }

    @Override
    protected void applyDefaults() {
        // The sampler is fixed to unit 0 because render binds its input texture without switching
        // the active unit.
        this.setUniform(this.getUniform("diffuse"), 0);
        this.setIntensity(2.0F);
        this.setThreshold(0.0F);
    }

    /**
     * Framebuffer storage is recreated at the new size; it starts at the display size.
     */
    public void resize(int width, int height) {
        this.framebuffer.createBindFramebuffer(width, height);
    }

    /**
     * The first argument is a GL texture name; it is drawn through the threshold and intensity pass
     * into this shader's framebuffer.
     */
    public void render(int textureId, float threshold, float intensity) {
        this.bind();
        this.setThreshold(threshold);
        this.setIntensity(intensity);
        this.framebuffer.framebufferClear();
        this.framebuffer.bindFramebuffer(true);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        // unit quad sampling the bound input texture into the framebuffer
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0.0);
        tessellator.addVertexWithUV(1.0, 0.0, 0.0, 1.0, 0.0);
        tessellator.addVertexWithUV(1.0, 1.0, 0.0, 1.0, 1.0);
        tessellator.addVertexWithUV(0.0, 1.0, 0.0, 0.0, 1.0);
        tessellator.draw();
        this.framebuffer.unbindFramebuffer();
        this.unbind();
    }

    /**
     * Fetch this after render, and again after resize, which makes the framebuffer again.
     */
    public int getTextureId() {
        return this.framebuffer.framebufferTexture;
    }

    public void setThreshold(float f) {
        this.setUniform(this.thresholdUniform, f);
    }

    public void setIntensity(float f) {
        this.setUniform(this.intensityUniform, f);
    }

    @Override
    public void delete() {
        super.delete();
        this.framebuffer.deleteFramebuffer();
    }
}
