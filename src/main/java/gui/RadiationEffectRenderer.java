/*
 * Full-screen post-processing pass that blends an overlay texture over the rendered framebuffer,
 * with an intensity pulsing over time and scaled by the player's RADIATION value. The constructor
 * compiles and links the shader program and loads the overlay texture once. Each render call binds
 * both textures, sets the uniforms, draws the shared quad and then unbinds everything.
 */
package gui;
import net.minecraft.util.MathHelper;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.client.renderer.texture.SimpleTexture;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import net.minecraft.client.Minecraft;

public class RadiationEffectRenderer implements PostRenderEffect
{
	private ShaderProgram shaderProgram;
	private SimpleTexture effectTexture;
	int frameCounter = 0;

	public RadiationEffectRenderer()
	{
		initShaders();
	}

	@Override
	public void render(Framebuffer texture, float partialTicks)
	{
		// Sine of the frame count plus partial tick over 20 gives a slow pulse; shifting by 1 and
		// halving maps it from -1..1 into 0..1.
		float su = ( MathHelper.sin( (frameCounter +partialTicks) / 20));
		su = (su +1) / 2;
		frameCounter++;
		// Resetting after 100 keeps the sine argument between 0 and about 5.05.
		if ( frameCounter > 100)
		{
			frameCounter = 0;
		}
		float strength = PlayerData.get(Minecraft.getMinecraft().thePlayer).getValue(ArmorParam.RADIATION);
		// For example, radiation 50 at a pulse peak of 1 gives 50/100 + 0.3 = 0.8, and radiation 0
		// always gives 0.3.
		strength = (su*strength)/100 + .3f;

		// Overlay goes on unit 1 and the scene on unit 0, matching the sampler indices set below;
		// unit 0 is left active last.
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, effectTexture.getGlTextureId());
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.framebufferTexture);

		ShaderProgram.useProgram(shaderProgram);
		GL20.glUniform1i(shaderProgram.getUniformLocation("srcTexture"), 0);
		GL20.glUniform1i(shaderProgram.getUniformLocation("effectTexture"), 1);
		GL20.glUniform1f(shaderProgram.getUniformLocation("effectIntensity"), strength);

		// Full-screen quad drawn as a triangle strip from the shared vertex buffer
		GL20.glEnableVertexAttribArray(0);
		ShaderUtils.quadVbo.bind();
		// Attribute 0 reads two floats per vertex, tightly packed, from the start of the buffer.
		GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0L);
		GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		GL20.glDisableVertexAttribArray(0);
		ShaderUtils.quadVbo.unbind();

		ShaderProgram.unbind();


		// Clears both units so later rendering does not sample these textures.
		GL13.glActiveTexture(GL13.GL_TEXTURE1);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
	}

	/**
	 * Shaders are compiled before being attached, and the program is linked before any uniform
	 * names are set on it.
	 */
	private void initShaders()
	{
		TextureResource varyingResource = new TextureResource("somber_post_render", "shaders/blood_effect/vert." + ShaderProgram.SHADER_NAME);
		TextureResource fragmentResource = new TextureResource("somber_post_render", "shaders/blood_effect/frag." + ShaderProgram.SHADER_NAME);
		Shader vertexShader = Shader.load(GL20.GL_VERTEX_SHADER, varyingResource);
		Shader fragmentShader = Shader.load(GL20.GL_FRAGMENT_SHADER, fragmentResource);
		vertexShader.compile();
		fragmentShader.compile();
		shaderProgram = new ShaderProgram();
		shaderProgram.attachShader(vertexShader);
		shaderProgram.attachShader(fragmentShader);
		shaderProgram.link();

		shaderProgram.setUniformNames("srcTexture", "effectTexture", "effectIntensity");

		TextureResource texture = new TextureResource("somber_post_render", "textures/blood.png");
		effectTexture = new SimpleTexture(texture);
		// Registering with the texture manager loads the image, so getGlTextureId returns a usable
		// id in render.
		Minecraft.getMinecraft().getTextureManager().loadTexture(texture, effectTexture);
	}
}
