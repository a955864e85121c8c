/*
 * Blurs the colour texture of a given framebuffer by drawing a quad through a shader program built
 * once in the constructor. Loading or reading shader source can fail with IOException; that
 * failure is rethrown unchecked, so construction aborts. Each render call binds the input texture
 * to unit 0 and sets the uniforms. It then draws the shared four-vertex quad VBO and unbinds the
 * buffer and program again.
 */
package fgm;
import net.minecraft.client.shader.Framebuffer;
import gui.TextureResource;
import gui.ShaderUtils;
import gui.ShaderProgram;
import gui.Shader;
import gui.PostRenderEffect;

import java.io.IOException;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import net.minecraft.client.Minecraft;

public class BlurPostRender implements PostRenderEffect {
	
	private ShaderProgram shader;
	
	public BlurPostRender() {
		try {
			initShader();
		} catch (IOException exception) {
			exception.printStackTrace();
			throw new RuntimeException(exception.getMessage());
		}
	}
	
	@Override
	public void render(Framebuffer input, float partial) {
		Framebuffer mainFramebuffer = Minecraft.getMinecraft().getFramebuffer();
		
		// Setup shader
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, input.framebufferTexture);
		ShaderProgram.useProgram(shader);
		GL20.glUniform1i(shader.getUniformLocation("srcTexture"), 0);
		// Texel size comes from the main framebuffer, not the input; a 1920×1080 target gives
		// about 0.00052 by 0.00093.
		GL20.glUniform2f(shader.getUniformLocation("normalizeTexelSize"), 1.0F / mainFramebuffer.framebufferWidth, 1.0F / mainFramebuffer.framebufferHeight);
		// Radius is fixed at 8, and direction (1,1) samples diagonally in a single pass.
		GL20.glUniform1i(shader.getUniformLocation("radius"), 8);
		GL20.glUniform2f(shader.getUniformLocation("blurDirection"), 1.0F, 1.0F);
		
		// Render with shader
		GL20.glEnableVertexAttribArray(0);
		ShaderUtils.quadVbo.bind();
		// Attribute 0 reads two tightly packed floats per vertex from the quad VBO bound just
		// above.
		GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0);
		GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		GL20.glDisableVertexAttribArray(0);
		ShaderUtils.quadVbo.unbind();
		ShaderProgram.unbind();
	}
	
	private void initShader() throws IOException {
		// Both stages load from shaders/blur_effect, with the file suffix taken from
		// ShaderProgram.SHADER_NAME.
		TextureResource vertResource  = new TextureResource("somber_post_render",  "shaders/blur_effect/vert." + ShaderProgram.SHADER_NAME);
		TextureResource fragResource  = new TextureResource("somber_post_render",  "shaders/blur_effect/frag." + ShaderProgram.SHADER_NAME);
		String vertSrc                = ShaderUtils.readSource(vertResource);
		String fragSrc                = ShaderUtils.readSource(fragResource);
		Shader compiledVert           = new Shader(GL20.GL_VERTEX_SHADER,   vertSrc);
		Shader compiledFrag           = new Shader(GL20.GL_FRAGMENT_SHADER, fragSrc);
		compiledVert.compile();
		compiledFrag.compile();
		shader = new ShaderProgram();
		shader.attachShader(compiledVert);
		shader.attachShader(compiledFrag);
		shader.link();
		// Registers the four uniform names that render looks up through getUniformLocation.
		shader.setUniformNames("srcTexture", "normalizeTexelSize", "blurDirection", "radius");
	}
}
