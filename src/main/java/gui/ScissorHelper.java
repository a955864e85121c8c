/*
 * Restricts GL drawing to a rectangle given in GUI coordinates by turning on the scissor test.
 * Both enable methods map the rectangle to window pixels through a fresh ScaledResolution, and
 * enableScaled first passes it through Dimens scaling. The test stays on until disable is called.
 */
package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class ScissorHelper 
{
	/**
	 * The flags pick Dimens.scale or the per-axis Dimens.scaleX/scaleY for the position, while
	 * width and height always use Dimens.scale. Each result is truncated to int before the pixel
	 * conversion.
	 */
	public static void enableScaled(int x, int y, int width, int height, boolean ignoreOffsetX, boolean useOffsetY)
	{
		int scissorX = ignoreOffsetX ? (int) Dimens.scale(x) : (int) Dimens.scaleX(x);
		int scissorY = useOffsetY ? (int) Dimens.scaleY(y) : (int) Dimens.scale(y);
		int scissorWidth = (int) Dimens.scale(width);
		int scissorHeight = (int) Dimens.scale(height);
		Minecraft client = Minecraft.getMinecraft();
		ScaledResolution resolution = new ScaledResolution(client, client.displayWidth, client.displayHeight);
		// Convert from scaled GUI coordinates to window pixels; GL's scissor origin is the bottom-left corner
		int pixelWidth = (int)(scissorWidth / (resolution.getScaledWidth() * 1.0) * client.displayWidth);
		int pixelHeight = (int)(scissorHeight / (resolution.getScaledHeight() * 1.0) * client.displayHeight);
		int pixelX = (int)(scissorX / (resolution.getScaledWidth() * 1.0) * client.displayWidth);
		// Example: a 1920x1080 window at scaled 960x540, with y 10 and height 20, gives
		// pixelHeight 40 and pixelY 1080 - 20 - 40 = 1020.
		int pixelY = client.displayHeight - (int)(scissorY / (resolution.getScaledHeight() * 1.0) * client.displayHeight) - pixelHeight;
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor(pixelX, pixelY, pixelWidth, pixelHeight);
	}

	/**
	 * Same conversion as enableScaled, but takes coordinates already in scaled GUI units.
	 */
	public static void enable(int x, int y, int width, int height)
	{
		Minecraft client = Minecraft.getMinecraft();
		ScaledResolution resolution = new ScaledResolution(client, client.displayWidth, client.displayHeight);
		// Convert from scaled GUI coordinates to window pixels; GL's scissor origin is the bottom-left corner
		int pixelWidth = (int)(width / (resolution.getScaledWidth() * 1.0) * client.displayWidth);
		int pixelHeight = (int)(height / (resolution.getScaledHeight() * 1.0) * client.displayHeight);
		int pixelX = (int)(x / (resolution.getScaledWidth() * 1.0) * client.displayWidth);
		int pixelY = client.displayHeight - (int)(y / (resolution.getScaledHeight() * 1.0) * client.displayHeight) - pixelHeight;
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor(pixelX, pixelY, pixelWidth, pixelHeight);
	}

	public static void disable()
	{
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
	}
}
