/*
 * Copies a given GL texture into an offscreen framebuffer by drawing a unit quad with this shader
 * program bound, then draws that framebuffer to the screen. bindTexture fills the framebuffer and
 * render shows whatever it last received. getVariant exposes the framebuffer's texture id to other
 * code.
 */
package gui;
import net.minecraft.client.shader.Framebuffer;

import org.lwjglx.opengl.GL11;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderProgram;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

public class SceneTextureShader
        extends ShaderProgram {

    /**
     * Uniform locations are looked up in setupUniforms and reused by applyDefaults and render.
     */
    private int textureSceneLocation, texelSizeLocation;

    /**
     * Sized once from the display dimensions when the shader is created.
     */
    private final Framebuffer vertexShader = new Framebuffer(
            SceneTextureShader.mc.displayWidth,
            SceneTextureShader.mc.displayHeight);

    SceneTextureShader() {
        super(
                new ResourceLocation("starwars", "shaders/3-3"),
                new ResourceLocation("starwars", "shaders/4-4"));
    }

    @Override
    protected void setupUniforms() {
        textureSceneLocation = getUniform("textureScene");
        texelSizeLocation = getUniform("texelSize");
    }

    @Override
    protected void applyDefaults() {
        // Points the textureScene sampler at texture unit 0.
        setUniform(textureSceneLocation, 0);
        // One texel in UV space; a 1920x1080 display gives about 0.00052 by 0.00093.
        setUniform(texelSizeLocation, 1.0f / mc.displayWidth,
                1.0f / mc.displayHeight);
    }

    public void render(int width, int height) {
        // The program must be bound for setUniform to reach it. Unbinding before framebufferRender
        // means the final draw runs without this shader.
        bind();
        setUniform(texelSizeLocation, 1.0f / width, 1.0f / height);
        unbind();
        vertexShader.framebufferRender(width, height);
        vertexShader.unbindFramebufferTexture();
    }

    public void bindTexture(int texture) {
        bind();
        vertexShader.bindFramebuffer(false);
        // Clears the previous contents so each call starts from an empty target.
        vertexShader.framebufferClear();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // UVs run 0 to 1 at each corner, so the whole source texture covers the quad.
        tessellator.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0.0);
        tessellator.addVertexWithUV(1.0, 0.0, 0.0, 1.0, 0.0);
        tessellator.addVertexWithUV(1.0, 1.0, 0.0, 1.0, 1.0);
        tessellator.addVertexWithUV(0.0, 1.0, 0.0, 0.0, 1.0);
        tessellator.draw();
        // Restores the default render target and program for the caller.
        vertexShader.unbindFramebuffer();
        unbind();
    }

    public int getVariant() {
        return vertexShader.framebufferTexture;
    }

    /**
     * Nothing changes per frame here; render pushes the texel size itself.
     */
    @Override
    public void updateUniforms() {
    }

    @Override
    public void delete() {
        // Frees the framebuffer along with the program so its GPU memory is released.
        super.delete();
        vertexShader.deleteFramebuffer();
    }
}
