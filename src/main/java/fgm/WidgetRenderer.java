package fgm;

import lombok.Getter;

import org.joml.Vector3d;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import gui.Widget;
import gui.GlState;
import gui.Color;
import gui.TextureResource;

/**
 * Simple Gui context with basic drawing methods for 4 sided {@link Widget}s
 */
public class WidgetRenderer {
	/**
	 * The current z level for drawing
	 */
	@Getter
	private static float zLevel = 0.0f;

	/**
	 * Draws the outline of a {@link Widget} with the supplied {@link Color}
	 */
	public static void drawWidgetOutline(Widget widget, Color color) {
		drawRectOutline(widget.x(), widget.getMinY(), widget.maxX(), widget.maxY(), color);
	}

	/**
	 * Draws the outline of a {@link Widget}, grown by the given padding on each side, with the supplied {@link Color}
	 */
	public static void drawWidgetOutline(Widget widget, float padX, float padY, Color color) {
		// Padding grows each side, so the total size grows by twice the padding: with x 10 to 50
		// and padX 2, the outline spans 8 to 52.
		drawRectOutline(widget.x() - padX, widget.getMinY() - padY, widget.maxX() + padX, widget.maxY() + padY, color);
	}

	/**
	 * Draws the outline of a rectangle with the supplied {@link Color} as lines between the locations specified
	 */
	public static void drawRectOutline(float x, float y, float x2, float y2, Color color) {
		Tessellator tessellator = Tessellator.instance;
		// GL_LINES joins vertices in separate pairs, so each corner appears twice: eight vertices
		// make the four edges, going top, right, bottom and then left back to the start.
		tessellator.startDrawing(GL11.GL_LINES);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.draw();
	}

	/**
	 * Fills a {@link Widget} with the supplied {@link Color}
	 */
	public static void fillWidget(Widget widget, Color color) {
		fillRect(widget.x(), widget.getMinY(), widget.maxX(), widget.maxY(), color);
	}

	/**
	 * Fills a rectangle with supplied {@link Color} between locations specified
	 */
	public static void fillRect(float x, float y, float x2, float y2, Color color) {
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		// Texturing is switched off while the quad is drawn, so the rectangle shows only the
		// vertex color with blending applied.
		GlState.enableBlend();
		GlState.disableTexture2D();
		GlState.defaultBlendFunc();
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y2, zLevel);
		tessellator.draw();
		// Texturing is switched back on and blending off, so later drawing starts with texturing
		// enabled and blending disabled.
		GlState.enableTexture2D();
		GlState.disableBlend();
	}

	/**
	 * Fills a {@link Widget} with a gradient between the two {@link Color}s
	 */
	public static void fillWidgetGradient(Widget widget, boolean horizontal, Color c1, Color c2) {
		fillRectGradient(widget.x(), widget.getMinY(), widget.maxX(), widget.maxY(), horizontal, c1, c2);
	}

	/**
	 * Fills a rectangle specified by the parameters with a gradient between the specified {@link Color}s.
	 * The gradient runs from left to right when horizontal is set, otherwise from top to bottom
	 */
	public static void fillRectGradient(float left, float top, float right, float bottom, boolean horizontal, Color c1, Color c2) {
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		GlState.disableTexture2D();
		GlState.enableBlend();
		GlState.disableCull();
		GlState.defaultBlendFunc();
		// Smooth shading blends the corner colors across the quad; with flat shading one corner's
		// color would cover the whole rectangle.
		GlState.shadeModel(GL11.GL_SMOOTH);
		// Horizontal puts c1 on both left corners and c2 on both right corners. Vertical puts c1
		// on the top corners and c2 on the bottom ones.
		if (horizontal) {
			fillVertexColor(c1, tessellator); tessellator.addVertex(left, top, zLevel);
			fillVertexColor(c2, tessellator); tessellator.addVertex(right, top, zLevel);
			fillVertexColor(c2, tessellator); tessellator.addVertex(right, bottom, zLevel);
			fillVertexColor(c1, tessellator); tessellator.addVertex(left, bottom, zLevel);
		}
		else {
			fillVertexColor(c1, tessellator); tessellator.addVertex(left, top, zLevel);
			fillVertexColor(c1, tessellator); tessellator.addVertex(right, top, zLevel);
			fillVertexColor(c2, tessellator); tessellator.addVertex(right, bottom, zLevel);
			fillVertexColor(c2, tessellator); tessellator.addVertex(left, bottom, zLevel);
		}
		tessellator.draw();
		// State is restored only after draw() has sent the vertices, so the settings above are
		// still in effect while they render.
		GlState.shadeModel(GL11.GL_FLAT);
		GlState.disableBlend();
		GlState.enableCull();
		GlState.enableTexture2D();
	}

	/**
	 * Bind texture and draw a widget.
	 *
	 * @param widget          The {@link Widget} to draw
	 * @param textureResource The {@link TextureResource} for this texture
	 */
	public static void drawTexturedWidget(Widget widget, TextureResource textureResource) {
		drawTexturedRect(widget.x(), widget.getMinY(), widget.maxX(), widget.maxY(), textureResource);
	}

	/**
	 * Bind texture and draw a widget tinted with the supplied {@link Color}.
	 *
	 * @param widget          The {@link Widget} to draw
	 * @param textureResource The {@link TextureResource} for this texture
	 * @param color           The tint
	 */
	public static void drawTexturedWidget(Widget widget, TextureResource textureResource, Color color) {
		drawTexturedRect(widget.x(), widget.getMinY(), widget.maxX(), widget.maxY(), textureResource, color);
	}

	/**
	 * Draws a textured {@link Widget}, grown by the given padding on each side.
	 *
	 * @param widget          The {@link Widget} to draw
	 * @param padX            The horizontal padding
	 * @param padY            The vertical padding
	 * @param textureResource The {@link TextureResource} for this texture
	 */
	public static void drawTexturedWidget(Widget widget, float padX, float padY, TextureResource textureResource) {
		drawTexturedRect(widget.x() - padX, widget.getMinY() - padY, widget.maxX() + padX, widget.maxY() + padY,
				textureResource);
	}

	/**
	 * Draws a textured {@link Widget}, grown by the given padding on each side and tinted with the supplied {@link Color}.
	 */
	public static void drawTexturedWidget(Widget widget, float padX, float padY, TextureResource textureResource,
			Color color) {
		drawTexturedRect(widget.x() - padX, widget.getMinY() - padY, widget.maxX() + padX, widget.maxY() + padY,
				textureResource, color);
	}

	/**
	 * Draws a {@link Widget} with the currently bound texture
	 */
	public static void drawTexturedBox(Widget widget) {
		// This relies on a texture bound beforehand; every call ends by binding texture 0, so the
		// caller has to bind again before each call.
		drawTexturedBox(widget.x(), widget.getMinY(), widget.maxX(), widget.maxY());
	}

	/**
	 * Binds the texture and draws a textured rectangle specified by the parameters.
	 */
	public static void drawTexturedRect(float x1, float y1, float x2, float y2, TextureResource textureResource) {
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		GlState.enableTexture2D();
		GlState.enableBlend();
		GlState.disableCull();
		GlState.defaultBlendFunc();
		GlState.shadeModel(GL11.GL_SMOOTH);
		Minecraft.getMinecraft().getTextureManager().bindTexture(textureResource);
		// White is the neutral tint, so the texture shows in its own colors.
		fillVertexColor(new Color(1.0, 1.0, 1.0), tessellator);
		// UVs run from 0 to 1, stretching the whole texture once over the rectangle with no tiling
		// or cropping, whatever its pixel size.
		tessellator.addVertexWithUV(x1, y1, zLevel, 0.0, 0.0);
		tessellator.addVertexWithUV(x2, y1, zLevel, 1.0, 0.0);
		tessellator.addVertexWithUV(x2, y2, zLevel, 1.0, 1.0);
		tessellator.addVertexWithUV(x1, y2, zLevel, 0.0, 1.0);
		tessellator.draw();
		GlState.shadeModel(GL11.GL_FLAT);
		GlState.disableBlend();
		GlState.enableCull();
		// No texture stays bound afterwards, so the next textured draw has to bind its own.
		GlState.bindTexture(0);
	}

	/**
	 * Binds the texture and draws a textured rectangle specified by the parameters, tinted with the supplied {@link Color}.
	 */
	public static void drawTexturedRect(float x1, float y1, float x2, float y2, TextureResource textureResource, Color color) {
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		GlState.enableTexture2D();
		GlState.enableBlend();
		GlState.disableCull();
		GlState.defaultBlendFunc();
		GlState.shadeModel(GL11.GL_SMOOTH);
		Minecraft.getMinecraft().getTextureManager().bindTexture(textureResource);
		fillVertexColor(color, tessellator);
		tessellator.addVertexWithUV(x1, y1, zLevel, 0.0, 0.0);
		tessellator.addVertexWithUV(x2, y1, zLevel, 1.0, 0.0);
		tessellator.addVertexWithUV(x2, y2, zLevel, 1.0, 1.0);
		tessellator.addVertexWithUV(x1, y2, zLevel, 0.0, 1.0);
		tessellator.draw();
		GlState.shadeModel(GL11.GL_FLAT);
		GlState.disableBlend();
		GlState.enableCull();
		GlState.bindTexture(0);
	}

	/**
	 * Draws a textured quad according to the specified coordinates using the currently bound texture
	 */
	public static void drawTexturedBox(float x1, float y1, float x2, float y2) {
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		GlState.enableTexture2D();
		GlState.enableBlend();
		GlState.disableCull();
		GlState.defaultBlendFunc();
		GlState.shadeModel(GL11.GL_SMOOTH);
		fillVertexColor(new Color(1.0, 1.0, 1.0), tessellator);
		tessellator.addVertexWithUV(x1, y1, zLevel, 0.0, 0.0);
		tessellator.addVertexWithUV(x2, y1, zLevel, 1.0, 0.0);
		tessellator.addVertexWithUV(x2, y2, zLevel, 1.0, 1.0);
		tessellator.addVertexWithUV(x1, y2, zLevel, 0.0, 1.0);
		tessellator.draw();
		GlState.shadeModel(GL11.GL_FLAT);
		GlState.disableBlend();
		GlState.enableCull();
		GlState.bindTexture(0);
	}

	/**
	 * Runs the given drawing code with the z level raised by the given offset, restoring it afterwards
	 */
	public static void renderAtZOffset(float offset, Runnable runnable) {
		// Nested calls add up: an offset of 1 around an offset of 2 draws at the previous level
		// plus 3.
		float previousZLevel = getZLevel();
		setZLevel(previousZLevel + offset);
		runnable.run();
		// The level is set back only after the runnable returns; if it throws, the raised level
		// stays in effect for later draws.
		setZLevel(previousZLevel);
	}

	/**
	 * Draws the outline of a {@link Widget} as lines
	 */
	public static void drawWidgetOutline(Widget widget, Vector3d vector3d, Color color, Color secondColor) {
		drawRectOutline(widget.x(), widget.getMinY(), widget.maxX(), widget.maxY(), vector3d, color, secondColor);
	}

	/**
	 * Draws the outline of a rectangle as lines with blending enabled and texturing disabled.
	 * Only the first {@link Color} is applied; the vector is not used.
	 */
	public static void drawRectOutline(float x, float y, float x2, float y2, Vector3d vector3d, Color color,
			Color secondColor) {
		GlState.disableTexture2D();
		GlState.enableBlend();
		GlState.disableCull();
		GlState.defaultBlendFunc();
		GlState.shadeModel(GL11.GL_SMOOTH);
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawing(GL11.GL_LINES);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x2, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y2, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.addVertex(x, y, zLevel);
		fillVertexColor(color, tessellator);
		tessellator.draw();
		GlState.shadeModel(GL11.GL_FLAT);
		GlState.disableBlend();
		GlState.enableCull();
		GlState.enableTexture2D();
	}

	/**
	 * Applies the components of the {@link Color} to the tessellator
	 */
	private static void fillVertexColor(Color color, Tessellator tessellator) {
		tessellator.setColorRGBA_F((float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(),
				(float) color.getAlpha());
	}

	/**
	 * Sets the z level of this Gui context
	 *
	 * @param zIn The zlevel in which to start
	 */
	public static void setZLevel(float zIn) {
		zLevel = zIn;
	}
}
