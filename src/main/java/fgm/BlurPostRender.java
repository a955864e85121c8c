package fgm;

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
	public void render(RenderTarget input, float partial) {
		FramebufferSize size = Minecraft.getMinecraft().getFramebufferSize();
		
		// Setup shader
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, input.getTextureId());
		ShaderProgram.use(shader);
		// The sampler uses texture unit 0, the unit activated and bound above.
		GL20.glUniform1i(shader.getUniformLocation("srcTexture"), 0);
		// Size of one texel in texture coordinates. A 1920x1080 framebuffer gives about 0.00052 by
		// 0.00093. A zero size gives Infinity, not an exception.
		GL20.glUniform2f(shader.getUniformLocation("normalizeTexelSize"), 1.0F / size.width, 1.0F / size.height);
		GL20.glUniform1i(shader.getUniformLocation("radius"), 8);
		GL20.glUniform2f(shader.getUniformLocation("blurDirection"), 1.0F, 1.0F);
		
		// Render with shader
		GL20.glEnableVertexAttribArray(0);
		ShaderUtils.quadVbo.bind();
		// Attribute 0 reads two tightly packed floats per vertex from the buffer bound just above,
		// so that bind must come first.
		GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0);
		GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		GL20.glDisableVertexAttribArray(0);
		ShaderUtils.quadVbo.unbind();
		ShaderProgram.unbind();
	}
	
	private void initShader() throws IOException {
		TextureResource vertResource  = new TextureResource("somber_post_render",  "shaders/blur_effect/vert." + ShaderProgram.extension);
		TextureResource fragResource  = new TextureResource("somber_post_render",  "shaders/blur_effect/frag." + ShaderProgram.extension);
		String vertSrc                = ShaderUtils.readSource(vertResource);
		String fragSrc                = ShaderUtils.readSource(fragResource);
		Shader compiledVert           = new Shader(GL20.GL_VERTEX_SHADER,   vertSrc);
		Shader compiledFrag           = new Shader(GL20.GL_FRAGMENT_SHADER, fragSrc);
		compiledVert.attach();
		compiledFrag.attach();
		shader = new ShaderProgram();
		shader.attachShader(compiledVert);
		shader.attachShader(compiledFrag);
		shader.link();
		// These names must match the ones looked up in render.
		shader.bindUniforms("srcTexture", "normalizeTexelSize", "blurDirection", "radius");
	}
}
