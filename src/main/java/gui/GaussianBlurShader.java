/*
 * Shader program that draws one quad into its own framebuffer, sampling a source texture on unit 0
 * and a second texture on unit 2. The base class calls setupUniforms to look up uniform locations
 * and applyDefaults to fill them. After that, render writes into the framebuffer and getTexture
 * hands back the result. resize must follow window changes.
 */
package gui;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.client.renderer.Tessellator;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderProgram;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.util.ResourceLocation;

public class GaussianBlurShader extends ShaderProgram {
    private int texelSizeId;
    private int downsampleTextureId;
    private int gaussianTextureId;
    /**
     * Sized to the display when the object is built; resize re-creates it later at a new size.
     */
    private final Framebuffer framebuffer = new Framebuffer(GaussianBlurShader.mc.displayWidth, GaussianBlurShader.mc.displayHeight);
    private static final Tessellator tessellator = Tessellator.instance;

    GaussianBlurShader() {
        super(new ResourceLocation("starwars", "shaders/5-5"), new ResourceLocation("starwars", "shaders/9-9"));
    }

    @Override
    public void updateUniforms() {
    }

    @Override
    protected void setupUniforms() {
        this.texelSizeId = this.getUniform("texelSize");
        this.downsampleTextureId = this.getUniform("downsampleTexture");
        this.gaussianTextureId = this.getUniform("gaussianTexture");
    }

    @Override
    protected void applyDefaults() {
        // Texel size is one pixel in texture space, for example 1/1920 ≈ 0.00052 for a 1920-wide
        // display.
        this.setUniform(this.texelSizeId, 1.0f / mc.displayWidth, 1.0f / mc.displayHeight);
        this.setUniform(this.downsampleTextureId, 0);
        // The values 0 and 2 are texture unit numbers and must match the units render binds to.
        this.setUniform(this.gaussianTextureId, 2);
    }

    public void resize(int width, int height) {
        this.bind();
        // The shader must be bound for setUniform to reach it, then unbound again.
        this.setUniform(this.texelSizeId, 1.0f / mc.displayWidth, 1.0f / mc.displayHeight);
        this.unbind();
        this.framebuffer.createBindFramebuffer(width, height);
        this.framebuffer.framebufferClear();
    }

    public void render(int sourceTextureId, int textureId) {
        this.bind();
        // Clearing first stops the previous frame's output from showing through.
        this.framebuffer.framebufferClear();
        this.framebuffer.bindFramebuffer(true);
        // source texture on unit 0, gaussian texture on unit 2
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, sourceTextureId);
        GL13.glActiveTexture(GL13.GL_TEXTURE2);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0.0);
        tessellator.addVertexWithUV(1.0, 0.0, 0.0, 1.0, 0.0);
        tessellator.addVertexWithUV(1.0, 1.0, 0.0, 1.0, 1.0);
        tessellator.addVertexWithUV(0.0, 1.0, 0.0, 0.0, 1.0);
        tessellator.draw();
        this.framebuffer.unbindFramebuffer();
        this.unbind();
        // Sets the active unit back to 0, so the next render and other code bind their textures to
        // unit 0.
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }

    public int getTexture() {
        // This is the colour texture the blurred quad was drawn into.
        return this.framebuffer.framebufferTexture;
    }

    @Override
    public void delete() {
        super.delete();
        this.framebuffer.deleteFramebuffer();
    }
}
