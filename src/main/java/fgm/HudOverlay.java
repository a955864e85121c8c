/*
 * Client-side HUD hooks that keep their state in static fields shared across instances. On the
 * local player's tenth tick, the handler hides and resizes the panel, resets HudManager, plays a
 * connect sound and resets the player's data. drawQuad compiles a coloured, textured quad into an
 * OpenGL display list and replays it until its arguments change. Each client tick watches the F
 * key, and on a fresh press it stamps the time and may promote the pending mode and selections to
 * active.
 */
package fgm;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.Minecraft;
import gui.PlayerData;
import gui.Sounds;

public class HudOverlay
{

	public static long keyPressTime = 0L;
	public static boolean keyHeld = false;
	public static long startTime = 0L;
	public static long endTime = 0L;
	private static final long DISPLAY_DURATION = 3000L;

	float progress = 0.0F;
	/** The client this HUD runs in. */
	private final Minecraft minecraft = Minecraft.getMinecraft();
	/** The HUD's progress panel, set up once the player has been in the world for ten ticks. */
	private final HudPanel panel = new HudPanel();

	// Short weekday names, starting with Sunday at index 1
	private static String[] dayNames = {"-", "\u0412\u0421", "\u041f\u041d", "\u0412\u0422", "\u0421\u0420", "\u0427\u0422",
			"\u041f\u0422", "\u0421\u0411"};

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// The three nested checks pass only for the local player, in the END phase, on the tick
		// where ticksExisted is exactly 10.
		if (event.player == minecraft.thePlayer)
			if (event.phase == TickEvent.Phase.END)
				if (minecraft.thePlayer.ticksExisted == 10)
				{
					panel.setVisible(false);
					panel.setEnabled(false);
					panel.setProgress(0.0F);

					// The width depends on the static HudPanel.expanded flag: 522 when true,
					// otherwise 294.
					panel.setWidth(HudPanel.expanded ? 522.0F : 294.0F);
					panel.setMaxValue(2200.0F);

					panel.setHeight(794.0F);
					HudManager.reset();
					Sounds.playSound("connect", 0.4F, 1.0F);
					PlayerData.get(minecraft.thePlayer).resetState();

				}
	}

	boolean active;

	private static int displayListId = -1;
	private static boolean rebuildDisplayList = true;
	private static double lastX, lastY, lastWidth, lastHeight;
	private static float lastRed, lastGreen, lastBlue, lastAlpha;

	// Compiles the quad into a display list when its arguments change and replays that list otherwise
	public static void drawQuad(double x, double y, double width, double height, float red, float green,
			float blue, float alpha)
	{
		// The list is recompiled when rebuildDisplayList is true or any argument differs from the
		// last compiled quad.
		if (rebuildDisplayList || x != lastX || y != lastY || width != lastWidth || height != lastHeight
				|| red != lastRed || green != lastGreen || blue != lastBlue || alpha != lastAlpha)
		{
			// -1 means no list has been generated yet; otherwise the old list is freed, so only
			// one list is held at a time.
			if (displayListId != -1)
				GL11.glDeleteLists(displayListId, 1);

			displayListId = GL11.glGenLists(1);
			GL11.glNewList(displayListId, GL11.GL_COMPILE);
			Tessellator tessellator = Tessellator.instance;
			tessellator.startDrawingQuads();
			tessellator.setColorRGBA_F(red, green, blue, alpha);
			// The corners run bottom-left, bottom-right, top-right, top-left, with v = 1 on the y
			// + height edge.
			tessellator.addVertexWithUV(x, y + height, 0.0, 0.0, 1.0);
			tessellator.addVertexWithUV(x + width, y + height, 0.0, 1.0, 1.0);
			tessellator.addVertexWithUV(x + width, y, 0.0, 1.0, 0.0);
			tessellator.addVertexWithUV(x, y, 0.0, 0.0, 0.0);
			tessellator.draw();
			GL11.glEndList();
			// Once these values are recorded, a repeat call such as drawQuad(10, 10, 50, 20, 1, 1,
			// 1, 1) skips compiling and only replays the list.
			rebuildDisplayList = false;
			lastX = x;
			lastY = y;
			lastWidth = width;
			lastHeight = height;
			lastRed = red;
			lastGreen = green;
			lastBlue = blue;
			lastAlpha = alpha;
		}
		GL11.glCallList(displayListId);
	}

	public static int pendingMode = -1;
	public static int pendingPrimary = -1;
	public static int pendingSecondary = -1;
	public static int activeMode = -1;

	public static float scale;
	public static int activePrimary = -1;
	public static int activeSecondary = -1;

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		// keyHeld limits this block to the first tick of each press. Holding F for 20 ticks stamps
		// keyPressTime once, and keyHeld clears only on a tick where F is up.
		if (Keyboard.isKeyDown(Keyboard.KEY_F) && !keyHeld)
		{
			keyPressTime = System.currentTimeMillis();
			keyHeld = true;
			// Pending values become active only when pendingMode is 1; any other mode just records
			// the press time.
			if (pendingMode == 1)
			{
				activeMode = pendingMode;
				activePrimary = pendingPrimary;
				activeSecondary = pendingSecondary;
			}
		}
		else if (!Keyboard.isKeyDown(Keyboard.KEY_F))
			keyHeld = false;
	}

}
