/*
 * Draws the input framebuffer's colour texture through a shader program that receives a brightness
 * value, as a full-screen post-render pass. The constructor loads, compiles and links the vertex
 * and fragment shaders once. Each render call binds the texture to unit 0, sets both uniforms and
 * draws the shared quad buffer as a four-vertex triangle strip. It then releases the attribute,
 * buffer and program.
 */
package fgm;
import net.minecraft.client.shader.Framebuffer;
import gui.ShaderUtils;
import gui.ShaderProgram;
import gui.Shader;
import gui.PostRenderEffect;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import net.minecraft.util.ResourceLocation;

public class BrightnessPostRender implements PostRenderEffect {

	private ShaderProgram shaderProgram;

	private float brightness = 1.0F;

	public BrightnessPostRender() {
		initShaders();
	}

	public float getBrightness() {
		return brightness;
	}

	public void setBrightness(float brightness) {
		this.brightness = brightness;
	}

	@Override
	public void render(Framebuffer input, float deltaTime) {
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, input.framebufferTexture);
		// Blending is off so the shaded result replaces the destination pixels instead of mixing
		// with them; it is not re-enabled afterwards.
		GL11.glDisable(GL11.GL_BLEND);
		ShaderProgram.useProgram(shaderProgram);
		// Unit 0 matches the glActiveTexture call above.
		GL20.glUniform1i(shaderProgram.getUniformLocation("srcTexture"), 0);
		GL20.glUniform1f(shaderProgram.getUniformLocation("brightness"), brightness);
		GL20.glEnableVertexAttribArray(0);
		ShaderUtils.quadVbo.bind();
		// Runs after quadVbo is bound, so attribute 0 reads two packed floats per vertex from that
		// buffer.
		GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0L);
		GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		GL20.glDisableVertexAttribArray(0);
		ShaderUtils.quadVbo.unbind();
		ShaderProgram.unbind();
	}

	private void initShaders() {
		ResourceLocation vertexLocation = new ResourceLocation("somber_post_render", "shaders/color_compress_shader/vert." + ShaderProgram.SHADER_NAME);
		ResourceLocation fragmentLocation = new ResourceLocation("somber_post_render", "shaders/color_compress_shader/frag." + ShaderProgram.SHADER_NAME);
		Shader vertexShader = Shader.load(GL20.GL_VERTEX_SHADER, vertexLocation);
		Shader fragmentShader = Shader.load(GL20.GL_FRAGMENT_SHADER, fragmentLocation);
		vertexShader.compile();
		fragmentShader.compile();
		shaderProgram = new ShaderProgram();
		shaderProgram.attachShader(vertexShader);
		shaderProgram.attachShader(fragmentShader);
		shaderProgram.link();
		// These names match the two uniforms looked up in render.
		shaderProgram.setUniformNames("srcTexture", "brightness");
	}
}
