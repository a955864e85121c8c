/*
 * Provides a post-render effect that compiles and links a vertex and fragment shader once, at
 * construction. Each render call binds the framebuffer's color texture to unit 0 and sets the
 * sampler and brightness uniforms. It then draws the shared quad buffer as a four-vertex triangle
 * strip. Brightness is plain mutable state, read at every render.
 */
package gui;
import net.minecraft.client.shader.Framebuffer;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;

public class GrayCompressEffect implements PostRenderEffect {
    private ShaderProgram shader;

    private float brightness = 1.0f;

    public GrayCompressEffect() {
        init();
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void render(Framebuffer textureSlot, float time) {
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureSlot.framebufferTexture);

        ShaderProgram.useProgram(shader);
        // The sampler value 0 must match the GL_TEXTURE0 unit activated above, or the shader
        // samples whatever is bound elsewhere.
        GL20.glUniform1i(shader.getUniformLocation("srcTexture"), 0);
        GL20.glUniform1f(shader.getUniformLocation("brightness"), brightness);

        GL20.glEnableVertexAttribArray(0);
        ShaderUtils.quadVbo.bind();
        // Two floats per vertex, tightly packed (stride 0) from offset 0; this must follow bind(),
        // since the pointer captures the buffer bound at call time.
        GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0L);
        GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
        // Disabling attribute 0 after the draw keeps this vertex state from leaking into later
        // rendering.
        GL20.glDisableVertexAttribArray(0);

        ShaderUtils.quadVbo.unbind();
        ShaderProgram.unbind();
    }

    private void init() {
        TextureResource vert = new TextureResource("somber_post_render", "shaders/gray_compress_shader/vert." + ShaderProgram.SHADER_NAME);
        TextureResource frag = new TextureResource("somber_post_render", "shaders/gray_compress_shader/frag." + ShaderProgram.SHADER_NAME);

        Shader m_vert = Shader.load(GL20.GL_VERTEX_SHADER, vert);
        Shader m_frag = Shader.load(GL20.GL_FRAGMENT_SHADER, frag);

        m_vert.compile();
        m_frag.compile();

        shader = new ShaderProgram();
        shader.attachShader(m_vert);
        shader.attachShader(m_frag);

        shader.link();

        shader.setUniformNames("srcTexture", "brightness");
    }
}
