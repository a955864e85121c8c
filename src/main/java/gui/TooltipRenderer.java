/*
 * Draws a hover tooltip for a button in a list once the mouse has stayed near one spot, taking the
 * box bounds and text lines from a TooltipSettings and drawing an optional grey border, a
 * translucent black box and the lines inside it. The mouse anchor and its timestamp persist
 * between render calls, so render is meant to run every frame.
 */
package gui;

import java.awt.Rectangle;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class TooltipRenderer
{
	private GuiScreen source;
	private TooltipSettings settings;

	private int lastX = 0;
	private int lastY = 0;
	private long lastTime = 0;

	public TooltipRenderer(GuiScreen source, TooltipSettings settings)
	{
		this.source = source;
		this.settings = settings;
	}

	public void render(int mouseX, int mouseY, List list)
	{
		// Drift of up to 5 pixels from the anchor keeps the timer running: with the anchor at
		// (100,100), a mouse at (104,103) keeps counting but (106,100) restarts it.
		if(Math.abs(mouseX-lastX)>5 || Math.abs(mouseY-lastY)>5)
		{
			lastX = mouseX;
			lastY = mouseY;
			lastTime = System.currentTimeMillis();
			return;
		}
		// the tooltip appears only after the mouse has rested for 700 ms
		if(System.currentTimeMillis()<lastTime+700)return;

		GuiButton hoveredButton = ContextMenuScreen.findHoveredItem(mouseX, mouseY, list);
		if(hoveredButton==null)return;

		Rectangle rectangle = settings.getBounds(source, mouseX, mouseY);
		String[] lines = settings.getLines(hoveredButton, rectangle.width);
		if(lines==null)return;

		if(settings.isBorderEnabled())
			drawBorder(rectangle.x, rectangle.y, rectangle.x+rectangle.width, rectangle.y+rectangle.height, 0xe0808080);
		Gui.drawRect(rectangle.x, rectangle.y, rectangle.x+rectangle.width, rectangle.y+rectangle.height, 0xe0000000);
		for(int i = 0; i<lines.length; i++)
		{
			String s = lines[i];
			int color = 0xdddddd;
			// Lines ending in an exclamation mark are drawn red; text is inset 5 pixels with 11
			// pixels per line.
			if(s.endsWith("!"))color = 0xff2020;
			Minecraft.getMinecraft().fontRenderer.drawStringWithShadow(s, rectangle.x+5, rectangle.y+5+i*11, color);
		}
	}

	private void drawBorder(int left, int top, int right, int bottom, int color)
	{
		// The four strips lie one pixel outside the box edges, so the box drawn afterwards does
		// not cover them.
		Gui.drawRect(left, top-1, right, top, color);
		Gui.drawRect(left, bottom, right, bottom+1, color);
		Gui.drawRect(left-1, top, left, bottom, color);
		Gui.drawRect(right, top, right+1, bottom, color);
	}
}
