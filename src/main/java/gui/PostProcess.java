/*
 * Runs a fixed chain of offscreen passes over the game's main framebuffer and draws the result
 * back into it. A threshold pass reads the framebuffer's colour texture, and four blur passes each
 * consume the previous pass's texture. A merge pass then combines the second and fourth blur
 * outputs, and the composite shader draws a full-screen quad into the framebuffer using the
 * original and merged textures. All passes are shared static state: init rebuilds them and resize
 * forwards new dimensions.
 */
package gui;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.client.Minecraft;
import net.minecraft.client.shader.Framebuffer;

public class PostProcess {

	static Minecraft client = Minecraft.getMinecraft();
	/**
	 * Captured once at class load; the chain reads from and writes back to this one object.
	 */
	private static final Framebuffer frameBuffer = PostProcess.client.getFramebuffer();
	public static ThresholdPass thresholdPass = new ThresholdPass();
	private static BlurPass thirdBlurPass = new BlurPass();
	private static BlurPass fourthBlurPass = new BlurPass();
	private static BlurPass firstBlurPass = new BlurPass();
	private static BlurPass secondBlurPass = new BlurPass();
	private static MergePass mergePass = new MergePass();
	private static CompositeShader compositeShader = new CompositeShader();

	static {
		// Runs on first use of the class, so every pass is set up before setupPass can be called.
		thresholdPass.setup();
		thirdBlurPass.setup();
		fourthBlurPass.setup();
		firstBlurPass.setup();
		secondBlurPass.setup();
		mergePass.setup();
		compositeShader.setup();
	}

	public static void setupPass() {
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		// A 0 to 1 orthographic projection lets the unit quad below cover the whole viewport.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0, 1.0, 0.0, 1.0, 0.0, 1.0);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);

		// Each pass takes the texture the previous one just rendered, so this order must be kept;
		// merge needs the second and fourth blur outputs already current.
		PostProcess.thresholdPass.render(frameBuffer.framebufferTexture, 1.0F, 1.4F);
		firstBlurPass.render(PostProcess.thresholdPass.getTexture());
		secondBlurPass.render(firstBlurPass.getTexture());
		thirdBlurPass.render(secondBlurPass.getTexture());
		fourthBlurPass.render(thirdBlurPass.getTexture());
		mergePass.render(secondBlurPass.getTexture(), fourthBlurPass.getTexture());
		frameBuffer.bindFramebuffer(true);
		compositeShader.bind();
		compositeShader.setEnabled(true);
		compositeShader.setIntensity(0.8F);
		compositeShader.setStrength(0.9F);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, frameBuffer.framebufferTexture);
		// The framebuffer texture is bound first, on whichever unit was active, and unit 2 then
		// receives the merged texture.
		GL13.glActiveTexture(GL13.GL_TEXTURE2);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, mergePass.getTexture());

		// Full-screen quad in the unit orthographic space
		QuadBuilder builder = QuadBuilder.INSTANCE;
		builder.begin();
		builder.addVertex(0.0, 0.0, 0.0, 0.0, 0.0);
		builder.addVertex(1.0, 0.0, 0.0, 1.0, 0.0);
		builder.addVertex(1.0, 1.0, 0.0, 1.0, 1.0);
		builder.addVertex(0.0, 1.0, 0.0, 0.0, 1.0);
		builder.draw();

		compositeShader.unbind();
		GL13.glActiveTexture(GL13.GL_TEXTURE0);
		frameBuffer.unbindFramebuffer();
		// Turns back on the switches disabled at the start, whatever their state was before the
		// call.
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
	}

	/**
	 * The composite shader is given no size here.
	 */
	public static void resize(int width, int height) {
		thresholdPass.resize(width, height);
		thirdBlurPass.resize(width, height);
		fourthBlurPass.resize(width, height);
		firstBlurPass.resize(width, height);
		secondBlurPass.resize(width, height);
		mergePass.resize(width, height);
	}

	/**
	 * Each pass is deleted before its field is replaced, then all are set up again.
	 */
	public static void init() {
		thresholdPass.delete();
		thresholdPass = new ThresholdPass();
		thirdBlurPass.delete();
		thirdBlurPass = new BlurPass();
		fourthBlurPass.delete();
		fourthBlurPass = new BlurPass();
		firstBlurPass.delete();
		firstBlurPass = new BlurPass();
		secondBlurPass.delete();
		secondBlurPass = new BlurPass();
		compositeShader.delete();
		compositeShader = new CompositeShader();
		mergePass.delete();
		mergePass = new MergePass();
		thresholdPass.setup();
		thirdBlurPass.setup();
		fourthBlurPass.setup();
		firstBlurPass.setup();
		secondBlurPass.setup();
		mergePass.setup();
		compositeShader.setup();
	}
}
