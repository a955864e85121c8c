package gui;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import net.minecraft.util.ResourceLocation;

public class BloodEffectRenderer implements EffectRenderer {
	private ShaderProgram shaderProgram;
	private Callback waterCallback;

	public BloodEffectRenderer() {
		initShaders();
	}

	@Override
	public void render(RenderContext context, float partialTicks) {
		// Scales the blood level by 0.1, so a level of 5 gives an intensity of 0.5.
		float intensity = ModClient.getInstance().proxies.getBloodLevel() * 0.1f;
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, waterCallback.getTextureId());
		// Unit 0 is selected last so that the source texture lands there and later binds default
		// to unit 0. Unit 1 holds the water texture.
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, context.getTextureId());
		ShaderProgram.bind(shaderProgram);
		// These sampler values must match the texture units bound above: 0 for the source, 1 for
		// the effect texture.
		GL20.glUniform1i(shaderProgram.getUniformLocation("srcTexture"), 0);
		GL20.glUniform1i(shaderProgram.getUniformLocation("effectTexture"), 1);
		GL20.glUniform1f(shaderProgram.getUniformLocation("effectIntensity"), intensity);
		GL20.glEnableVertexAttribArray(0);
		ShaderUtils.quadBuffer.bind();
		GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0L);
		// Four vertices drawn as a triangle strip cover the quad with two triangles.
		GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		GL20.glDisableVertexAttribArray(0);
		ShaderUtils.quadBuffer.unbind();
		ShaderProgram.unbind();
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
	}

	private void initShaders() {
		ResourceLocation vertexLocation = new ResourceLocation("somber_post_render", "shaders/blood_effect/vert." + ShaderProgram.shaderExtension);
		ResourceLocation fragmentLocation = new ResourceLocation("somber_post_render", "shaders/blood_effect/frag." + ShaderProgram.shaderExtension);
		Shader vertexShader = Shader.compile(GL20.GL_VERTEX_SHADER, vertexLocation);
		Shader fragmentShader = Shader.compile(GL20.GL_FRAGMENT_SHADER, fragmentLocation);
		vertexShader.attach();
		fragmentShader.attach();
		shaderProgram = new ShaderProgram();
		shaderProgram.attachShader(vertexShader);
		shaderProgram.attachShader(fragmentShader);
		shaderProgram.link();
		shaderProgram.bindUniforms("srcTexture", "effectTexture", "effectIntensity");
		ResourceLocation waterLocation = new ResourceLocation("somber_post_render", "textures/water.png");
		waterCallback = new TextureCallback(waterLocation);
		ModClient.getInstance().renderer.addEffect(waterLocation, waterCallback);
	}
}
