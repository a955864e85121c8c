/*
 * Draws a full-screen post-processing pass that mixes the framebuffer's colour texture with a
 * water texture through a blood shader, scaled by the player's blood level. The constructor
 * compiles and links the shaders and registers the texture once. Each render call binds both
 * textures, sets the uniforms, draws a four-vertex strip from the shared quad buffer, then unbinds
 * everything.
 */
package gui;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.Minecraft;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import net.minecraft.util.ResourceLocation;

public class BloodEffectRenderer implements PostRenderEffect {
	private ShaderProgram shaderProgram;
	private SimpleTexture waterCallback;

	public BloodEffectRenderer() {
		initShaders();
	}

	@Override
	public void render(Framebuffer context, float partialTicks) {
		// Blood level is scaled by 0.1, so a level of 5 gives an intensity of 0.5.
		float intensity = PlayerData.get(Minecraft.getMinecraft().thePlayer).getBloodLevel() * 0.1f;
		// The water texture goes on unit 1 and the source on unit 0, matching the sampler indices
		// set below; unit 0 ends active.
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, waterCallback.getGlTextureId());
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, context.framebufferTexture);
		ShaderProgram.useProgram(shaderProgram);
		GL20.glUniform1i(shaderProgram.getUniformLocation("srcTexture"), 0);
		GL20.glUniform1i(shaderProgram.getUniformLocation("effectTexture"), 1);
		GL20.glUniform1f(shaderProgram.getUniformLocation("effectIntensity"), intensity);
		GL20.glEnableVertexAttribArray(0);
		ShaderUtils.quadVbo.bind();
		// Attribute 0 reads two tightly packed floats per vertex from the quad buffer, so this
		// must follow the bind.
		GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0L);
		GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		GL20.glDisableVertexAttribArray(0);
		ShaderUtils.quadVbo.unbind();
		ShaderProgram.unbind();
		// Clearing unit 1 before unit 0 leaves unit 0 active with no stray bindings for later
		// rendering.
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
	}

	private void initShaders() {
		ResourceLocation vertexLocation = new ResourceLocation("somber_post_render", "shaders/blood_effect/vert." + ShaderProgram.SHADER_NAME);
		ResourceLocation fragmentLocation = new ResourceLocation("somber_post_render", "shaders/blood_effect/frag." + ShaderProgram.SHADER_NAME);
		Shader vertexShader = Shader.load(GL20.GL_VERTEX_SHADER, vertexLocation);
		Shader fragmentShader = Shader.load(GL20.GL_FRAGMENT_SHADER, fragmentLocation);
		vertexShader.compile();
		fragmentShader.compile();
		shaderProgram = new ShaderProgram();
		shaderProgram.attachShader(vertexShader);
		shaderProgram.attachShader(fragmentShader);
		shaderProgram.link();
		shaderProgram.setUniformNames("srcTexture", "effectTexture", "effectIntensity");
		ResourceLocation waterLocation = new ResourceLocation("somber_post_render", "textures/water.png");
		waterCallback = new SimpleTexture(waterLocation);
		// Registering with the texture manager loads the image so getGlTextureId returns a usable
		// id in render.
		Minecraft.getMinecraft().getTextureManager().loadTexture(waterLocation, waterCallback);
	}
}
