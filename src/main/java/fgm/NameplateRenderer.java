/*
 * Draws camera-facing text labels over props in the world, plus a hover caption and a workbench
 * icon, all from static state that other code fills in. Each frame renderAll first stores the
 * interpolated camera position in offset. While an EditorScreen is open it moves queued plates, or
 * else current, into pending and fades them. With any other screen and leftover queued plates or
 * an active label, it clears that state instead. It then advances the shared pulse scale, draws
 * the pending plates and activeLabel, and draws the hover label for hoverResult last.
 */
package fgm;
import java.util.LinkedList;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import net.minecraft.client.Minecraft;
import net.minecraft.util.MathHelper;
import gui.ModelEntry;
import gui.EditorScreen;
import gui.MathUtil;
import gui.RenderUtil;
import gui.Colors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import gui.DecorationRayTraceResult;

public class NameplateRenderer {
	
	/**
	 * Added to pending on editor frames with nothing queued; resetState keeps it only while
	 * labelsVisible is true.
	 */
	public static Nameplate current;
	
	/**
	 * Plates added since the last frame; flushPending moves them into pending without duplicates
	 * and empties this list.
	 */
	public static LinkedList<Nameplate> queued = new LinkedList<Nameplate>();
	/**
	 * Camera position from prepareFrame; renderLabel subtracts it, and it keeps the previous
	 * frame's value when there is no view entity.
	 */
	public static Vector3f offset = new Vector3f();
	/**
	 * Plates whose labels are drawn; tickFade removes a plate once it is hidden and its alpha
	 * reaches 0.
	 */
	public static LinkedList<Nameplate> pending = new LinkedList<Nameplate>();
	/**
	 * When true, resetState leaves current set.
	 */
	public static boolean labelsVisible = false;
	
	/**
	 * Pulsing size factor between 0.8 and 1, multiplied into the 0.02 label scale in renderLabel.
	 */
	public static float scale = 1;
	/**
	 * True while the pulse grows toward 1, false while it shrinks toward 0.8.
	 */
	public static boolean pulseUp = false;
	
	/**
	 * When null, renderHoverLabel draws nothing.
	 */
	public static DecorationRayTraceResult hoverResult;
	
	private static void renderHoverLabel(float partialTicks) {
		// The caption needs ready resources and a loaded world; the workbench icon below needs
		// only a hit.
		if (hoverResult != null && ResourceCache.isReady() && Minecraft.getMinecraft().theWorld != null) {
			Vector3f position = hoverResult.getHitPoint();

			GL11.glPushMatrix();
			ModelRegistry.bindHoverState();
			GL11.glColor4f(1F, 1F, 1F, 1F);
			GL11.glTranslated(position.x, position.y, position.z);
			GL11.glScaled(0.01, 0.01, 0.01);
			float rx = -180;
			GL11.glRotated(rx, 1.0F, 0.0F, 0.0F);
			GL11.glRotated(180, 0.0F, 1.0F, 0.0F);
			float ry = RenderManager.instance.playerViewY;
			GL11.glRotated(ry, 0.0F, 1.0F, 0.0F);
			float rotation = -RenderManager.instance.playerViewX;
			
			GL11.glRotated(rotation, 1.0F, 0.0F, 0.0F);
			ModelEntry n = gui.ModelRegistry.findConfigByName(hoverResult.getProp().getDisplayName());
			// Pairs the prop name with the language text of the matching registry entry, or
			// "noneLang" when no entry matches.
			String s = String.format("(%s) - %s", hoverResult.getProp().getDisplayName(), n != null ? n.getLang() : "noneLang");
			int width = Minecraft.getMinecraft().fontRenderer.getStringWidth(s);
			// Shifting by half the width centres the text on the hit point.
			Minecraft.getMinecraft().fontRenderer.drawString(s, (int) -(width / 2F), 0, 1);
			// Second pass slightly offset behind the first
			GL11.glTranslated(-1.0D, -1.0D, -0.05D);
			Minecraft.getMinecraft().fontRenderer.drawString(s, (int) -(width / 2F), 0, -1);
			ModelRegistry.unbindHoverState();
			GL11.glPopMatrix();
			
		}
		
		if (hoverResult != null) {
			double d = hoverResult.getDistance();
			final float rad = 16;
			// Only a prop named new_workbench within 16 of the hit distance gets the icon.
			if (d <= rad && hoverResult.getProp().getDisplayName().equals("new_workbench")) {
				Vector3f position = hoverResult.getProp().getPosition();
				// Fades in as the workbench gets closer
				float d_rot = (float) ((rad - d) / rad);
				d_rot = MathHelper.clamp_float(d_rot, 0, 1);
				
				GL11.glPushMatrix();
				ModelRegistry.bindHoverState();
				GL11.glColor4f(1F, 1F, 1F, 1F);
				// The icon sits 1.5 above the prop's position.
				GL11.glTranslated(position.x, position.y + 1.5F, position.z);
				GL11.glScaled(0.01, 0.01, 0.01);
				float rx = -180;
				GL11.glRotated(rx, 1.0F, 0.0F, 0.0F);
				float ry = RenderManager.instance.playerViewY;
				GL11.glRotated(ry, 0.0F, 1.0F, 0.0F);
				float rotation = RenderManager.instance.playerViewX;
				GL11.glRotated(rotation, 1.0F, 0.0F, 0.0F);
				// The quad is 64 by 64 font units, 0.64 of a block at this scale. For d = 8, d_rot
				// is 0.5 and alpha is 0.65; at d = 16 alpha is still 0.15.
				RenderUtil.drawQuadRound(-32F, -32F, 32F, 32F, labelTexture, Colors.DEFAULT.getColor(Math.min(1, d_rot + 0.15F)));
				ModelRegistry.unbindHoverState();
				GL11.glPopMatrix();
			}
		}
		
	}
	
	public static void renderAll(float partialTicks, Context context) {
		
		// Must run first, because renderLabel reads the offset set here.
		prepareFrame(partialTicks);
			
		if (Minecraft.getMinecraft().currentScreen instanceof EditorScreen) {
			
			// Queued plates take priority; current is added only on frames with nothing queued.
			if (!queued.isEmpty()) {
				flushPending(partialTicks);
			} else {
				addPending(partialTicks);
			}
			tickFade(partialTicks);
		
		} else if (!queued.isEmpty() || activeLabel != null && activeLabel.getLabel() != null) {
			resetState();
		}
		
		// Pulse the scale back and forth between 0.8 and 1
		if (scale <= 0.8F + 0.01F)
			pulseUp = true;
		else if (scale >= 1 - 0.01F)
			pulseUp = false;
			
		if (pulseUp)
			scale = MathUtil.lerp(scale,  1F,  0.01F);
		else
			scale = MathUtil.lerp(scale,  0.8F,  0.01F);
		
		renderLabels((double) partialTicks, context);
		
		renderHoverLabel(partialTicks);
	}
	
	private static void resetState() {
		GL30.glBindVertexArray(0);
		
		queued.clear();
		// Dropping the label makes the reset condition in renderAll fail on later frames; the
		// plate is also set visible again.
		if (activeLabel != null) {
			activeLabel.setLabel(null);
			activeLabel.setVisible(true);
		}
		if (current != null && !labelsVisible)
			current = null;
		pending.clear();
	}

	/** The plate of what the editor has selected; its label is drawn while set and visible. */
	public static Nameplate activeLabel = new Nameplate();

	/** The quad drawn over a workbench near the player. */
	private static final ResourceLocation labelTexture = new ResourceLocation("starwars", "textures/gui/new_workbench.png");

	/** Sets offset to the camera's position at the partial tick; the labels are drawn relative to it. */
	private static void prepareFrame(float partialTicks) {
		EntityLivingBase view = Minecraft.getMinecraft().renderViewEntity;
		if (view != null) {
			// Interpolates between the last two ticks; for example, prevPosX 10, posX 12 and
			// partialTicks 0.25 give 10.5.
			offset.set((float) (view.prevPosX + (view.posX - view.prevPosX) * partialTicks),
					(float) (view.prevPosY + (view.posY - view.prevPosY) * partialTicks),
					(float) (view.prevPosZ + (view.posZ - view.prevPosZ) * partialTicks));
		}
	}

	/** The plates queued since the last frame join the drawn ones, each once. */
	private static void flushPending(float partialTicks) {
		for (Nameplate plate : queued) {
			// contains checks with equals, so each plate scans the whole of pending.
			if (!pending.contains(plate))
				pending.add(plate);
		}
		queued.clear();
	}

	/** With nothing queued, the current plate is drawn. */
	private static void addPending(float partialTicks) {
		if (current != null && !pending.contains(current))
			pending.add(current);
	}

	/** Shown plates fade in and hidden ones fade out, 0.05 a frame; a plate faded out is dropped. */
	private static void tickFade(float partialTicks) {
		java.util.Iterator<Nameplate> iterator = pending.iterator();
		while (iterator.hasNext()) {
			Nameplate plate = iterator.next();
			// A plate fades from 0 to 1 in 20 frames and back in 20; the clamp keeps alpha between
			// 0 and 1.
			plate.setAlpha(MathHelper.clamp_float(plate.getAlpha() + (plate.isVisible() ? 0.05F : -0.05F), 0, 1));
			// Hidden plates stay in the list until fully faded, so they fade out rather than
			// vanish.
			if (!plate.isVisible() && plate.getAlpha() <= 0)
				iterator.remove();
		}
	}

	/** Draws the label of each plate in view and of the active one, facing the camera. */
	private static void renderLabels(double partialTicks, Context context) {
		for (Nameplate plate : pending) {
			if (plate.getLabel() != null && plate.getAlpha() > 0)
				renderLabel(plate.getLabel(), plate.getPosition(), plate.getAlpha());
		}
		// The active plate is drawn at full alpha, outside the fade.
		if (activeLabel != null && activeLabel.getLabel() != null && activeLabel.isVisible())
			renderLabel(activeLabel.getLabel(), activeLabel.getPosition(), 1);
	}

	private static void renderLabel(String label, Vector3f position, float alpha) {
		GL11.glPushMatrix();
		ModelRegistry.bindHoverState();
		GL11.glTranslated(position.x - offset.x, position.y - offset.y, position.z - offset.z);
		GL11.glRotated(-RenderManager.instance.playerViewY, 0.0F, 1.0F, 0.0F);
		GL11.glRotated(RenderManager.instance.playerViewX, 1.0F, 0.0F, 0.0F);
		// Negative x and y turn the font's axes so the text reads upright toward the camera; at
		// scale 0.8, one font unit is 0.016 of a block.
		GL11.glScaled(-0.02 * scale, -0.02 * scale, 0.02 * scale);
		int width = Minecraft.getMinecraft().fontRenderer.getStringWidth(label);
		// Integer division centres the text; a width of 41 gives x = -20.
		Minecraft.getMinecraft().fontRenderer.drawString(label, -width / 2, 0, Colors.DEFAULT.getColor(alpha));
		ModelRegistry.unbindHoverState();
		GL11.glPopMatrix();
	}
}
