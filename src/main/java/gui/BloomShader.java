/*
 * Runs a bloom shader program whose two uniforms are a texel size and the texture unit of the
 * bloom sampler, and owns an off-screen framebuffer sized to the display. setTexelSize updates the
 * texel size and rebuilds the framebuffer at the new size. setBloomTexture draws a given texture
 * through the shader into that framebuffer. Both bind the shader before the framebuffer and
 * release them in reverse order.
 */
package gui;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.client.renderer.Tessellator;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderProgram;
import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;

public class BloomShader extends ShaderProgram {
    private int texelSizeUniform;
    private int bloomTextureUniform;
    /**
     * Sized from the display when the object is created; setTexelSize recreates it at the size
     * passed in.
     */
    private final Framebuffer framebuffer = new Framebuffer(mc.displayWidth, mc.displayHeight);

    BloomShader() {

        super(new ResourceLocation("starwars", "shaders/5-5"), new ResourceLocation("starwars", "shaders/6-6"));
    }

    @Override
    protected void setupUniforms() {
        this.texelSizeUniform = this.getUniform("texelSize");
        this.bloomTextureUniform = this.getUniform("bloomTexture");
    }

    @Override
    protected void applyDefaults() {
        // Texel size is the reciprocal of each pixel dimension, e.g. a 1920 wide display gives
        // 1/1920 ≈ 0.00052, one pixel step in texture coordinates.
        this.setUniform(this.texelSizeUniform, 1.0f / (float) mc.displayWidth, 1.0f / (float) mc.displayHeight);
        // The sampler reads from texture unit 0.
        this.setUniform(this.bloomTextureUniform, 0);
    }

    @Override
    public void updateUniforms() {
    }

    public void setTexelSize(int width, int height) {
        this.bind();
        this.setUniform(this.texelSizeUniform, 1.0f / (float) width, 1.0f / (float) height);
        this.unbind();
        // Recreating at the same size keeps getWidth consistent with the texel size just set.
        this.framebuffer.createBindFramebuffer(width, height);
        this.framebuffer.unbindFramebuffer();
    }

    public void setBloomTexture(int texture) {
        this.bind();
        this.framebuffer.bindFramebuffer(false);
        // Clearing first stops an earlier frame's pixels from showing through.
        this.framebuffer.framebufferClear();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        // draw a textured unit quad
        Tessellator renderer = Tessellator.instance;
        renderer.startDrawingQuads();
        // Positions and UVs both span 0 to 1, so the whole texture is sampled once; the area the
        // quad covers depends on the caller's current projection.
        renderer.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0.0);
        renderer.addVertexWithUV(1.0, 0.0, 0.0, 1.0, 0.0);
        renderer.addVertexWithUV(1.0, 1.0, 0.0, 1.0, 1.0);
        renderer.addVertexWithUV(0.0, 1.0, 0.0, 0.0, 1.0);
        renderer.draw();
        this.framebuffer.unbindFramebuffer();
        this.unbind();
    }

    public int getWidth() {
        return this.framebuffer.framebufferWidth;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.framebuffer.framebufferClear();
    }
}
