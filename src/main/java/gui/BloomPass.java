/*
 * Renders a given texture through a shader into its own offscreen framebuffer and exposes that
 * framebuffer's texture as the result. The framebuffer starts at display size. setTexelSize
 * resizes it and sets the shader's one-pixel step, so call it whenever the target size changes.
 */
package gui;
import net.minecraft.client.shader.Framebuffer;

import org.lwjglx.opengl.GL11;
import modules.ru.amaz1ng.core.client.models.shaders.ShaderProgram;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.Tessellator;

public class BloomPass extends ShaderProgram {
    private int
            texelSizeUniform,
            bloomTextureUniform;

    private final Framebuffer framebuffer = new Framebuffer(BloomPass.mc.displayWidth, BloomPass.mc.displayHeight);

    BloomPass() {
        super(new ResourceLocation("starwars", "shaders/5-5"), new ResourceLocation("starwars", "shaders/7-7"));
    }

    @Override
    protected void setupUniforms() {
        texelSizeUniform = getUniform("texelSize");
        bloomTextureUniform = getUniform("bloomTexture");
    }

    @Override
    protected void applyDefaults() {
        // For a 1920-wide display, the x step is 1/1920, about 0.00052, which is one pixel in
        // texture coordinates; the sampler reads texture unit 0.
        setUniform(texelSizeUniform, 1f / mc.displayWidth, 1f / mc.displayHeight);
        setUniform(bloomTextureUniform, 0);
    }

    public void setTexelSize(int width, int height) {
        bind();
        setUniform(this.texelSizeUniform, 1f / width, 1f / height);
        unbind();
        framebuffer.createBindFramebuffer(width, height);
        framebuffer.unbindFramebuffer();
    }

    public void bindBloomTexture(int textureId) {
        bind();
        // Passing false leaves the viewport as it is, and the clear drops the previous pass's
        // output.
        framebuffer.bindFramebuffer(false);
        framebuffer.framebufferClear();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        Tessellator tessellator = Tessellator.instance;
        // full-screen quad with texture coordinates
        tessellator.startDrawingQuads();
        // Positions and UVs both span 0 to 1, so the whole source texture maps onto the quad
        // corner to corner.
        tessellator.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0.0);

        tessellator.addVertexWithUV(1.0, 0.0, 0.0, 1.0, 0.0);

        tessellator.addVertexWithUV(1.0, 1.0, 0.0, 1.0, 1.0);

        tessellator.addVertexWithUV(0.0, 1.0, 0.0, 0.0, 1.0);

        tessellator.draw();
        framebuffer.unbindFramebufferTexture();
        framebuffer.unbindFramebuffer();
        unbind();
    }

    public int getTextureId() {
        return framebuffer.framebufferTexture;
    }

    @Override
    public void updateUniforms() {}

    @Override
    public void delete() {
        super.delete();
        // The framebuffer belongs to this pass and is freed along with the shader.
        framebuffer.deleteFramebuffer();
    }
}
