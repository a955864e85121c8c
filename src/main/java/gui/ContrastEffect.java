package gui;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import net.minecraft.client.Minecraft;
import net.minecraft.client.shader.Framebuffer;

public class ContrastEffect implements PostRenderEffect {
	private ShaderProgram shaderProgram;
	private ShaderUniforms uniforms;
	/**
	 * Kept across frames so that render changes contrast step by step instead of resetting it;
	 * starts at the daytime values.
	 */
	float blueAmount = 0.1f;
	float contrast = 1.4f;
	
	public ContrastEffect() {
		initShaders();
	}
	
	@Override
	public void render(Framebuffer source, float delta) {
		// The source texture goes on unit 0, which matches the value 0 given to srcTexture below.
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, source.framebufferTexture);
		ShaderProgram.useProgram(shaderProgram);
		int srcTextureLocation = shaderProgram.getUniformLocation("srcTexture");
		GL20.glUniform1i(srcTextureLocation, 0);
		int uNightVisionLocation = shaderProgram.getUniformLocation("blue");
		
		// Time of day within the 24000-tick cycle; the range below is night
		int t = (int)(Minecraft.getMinecraft().theWorld.getWorldTime() % 24000L);
		// A world time of 30000 gives t = 6000, which is outside this night window, so blue
		// becomes 0.1 and contrast steps toward 1.4. The bounds are exclusive, so a time of
		// exactly 13800 counts as day.
		if (t > 13800 && t < 22300) {
			blueAmount = 0;
			// Passes a target of 1 and a step of -0.05 to AnimationUtil.approach on every call.
			contrast = AnimationUtil.approach(contrast, 1, -0.05f);
		}
		else {
			blueAmount = 0.1f;
			contrast = AnimationUtil.approach(contrast, 1.4f, 0.05f);
		}
		
		
		GL20.glUniform1f(uNightVisionLocation, blueAmount);
		GL20.glUniform1f(shaderProgram.getUniformLocation("uContrast"), contrast);
		GL20.glEnableVertexAttribArray(0);
		ShaderUtils.quadVbo.bind();
		// Attribute 0 reads two tightly packed floats per vertex from the quad buffer, and four
		// strip vertices draw one quad.
		GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0L);
		GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		// Releases the attribute, the buffer and the program so that later rendering starts
		// unbound.
		GL20.glDisableVertexAttribArray(0);
		ShaderUtils.quadVbo.unbind();
		ShaderProgram.unbind();
	}
	
	public void initShaders() {
		TextureResource vertSRC = new TextureResource("somber_post_render", "shaders/skybox/vert." + ShaderProgram.SHADER_NAME);
		TextureResource fragSRC = new TextureResource("somber_post_render", "shaders/skybox/frag." + ShaderProgram.SHADER_NAME);
        Shader vertShader = Shader.load(GL20.GL_VERTEX_SHADER, vertSRC);
        Shader fragShader = Shader.load(GL20.GL_FRAGMENT_SHADER, fragSRC);
        // Both stages are compiled before they are attached and the program is linked.
        vertShader.compile();
        fragShader.compile();

        shaderProgram = new ShaderProgram();
        shaderProgram.attachShader(vertShader);
        shaderProgram.attachShader(fragShader);
        shaderProgram.link();

        // Registers the three uniform names that render looks up.
        shaderProgram.setUniformNames("srcTexture", "blue", "uContrast");
    }
}
