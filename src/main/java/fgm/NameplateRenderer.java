package fgm;
import java.util.LinkedList;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import net.minecraft.client.Minecraft;
import net.minecraft.util.MathHelper;
import gui.SceneNode;
import gui.DecorationRayTraceResult;

public class NameplateRenderer {
	
	public static Nameplate current;
	
	public static LinkedList<Nameplate> Callback = new LinkedList<Nameplate>();
	public static Vector3f offset = new Vector3f();
	public static LinkedList<Nameplate> pending = new LinkedList<Nameplate>();
	public static boolean labelsVisible = false;
	
	public static float scale = 1;
	public static boolean pulseUp = false;
	
	public static DecorationRayTraceResult hoverResult;
	
	private static void renderHoverLabel(float partialTicks) {
		// The name label needs loaded resources and a loaded world, but the workbench quad below
		// only needs a hover result.
		if (hoverResult != null && ResourceCache.isReady() && Minecraft.getMinecraft().theWorld.isLoaded) {
			Vector3f position = hoverResult.getPosition();

			GL11.glPushMatrix();
			ModelRegistry.bindHoverState();
			GL11.glColor4f(1F, 1F, 1F, 1F);
			GL11.glTranslated(position.x, position.y, position.z);
			// At this scale, 100 font units span one world unit.
			GL11.glScaled(0.01, 0.01, 0.01);
			float rx = -180;
			GL11.glRotated(rx, 1.0F, 0.0F, 0.0F);
			GL11.glRotated(180, 0.0F, 1.0F, 0.0F);
			float ry = Renderer.camera.yaw;
			GL11.glRotated(ry, 0.0F, 1.0F, 0.0F);
			float rotation = -Renderer.camera.pitch;
			
			GL11.glRotated(rotation, 1.0F, 0.0F, 0.0F);
			SceneNode n = NodeRegistry.getNodeFor(hoverResult.getBlock().getDisplayName());
			String s = String.format("(%s) - %s", hoverResult.getBlock().getDisplayName(), n != null ? n.getLanguageName() : "noneLang");
			int width = Renderer.fontRenderer.getStringWidth(s);
			// Centres the text on the hit point, e.g. width 50 starts at x = -25.
			Renderer.fontRenderer.drawString(s, (int) -(width / 2F), 0, 1);
			// Second pass slightly offset behind the first
			GL11.glTranslated(-1.0D, -1.0D, -0.05D);
			Renderer.fontRenderer.drawString(s, (int) -(width / 2F), 0, -1);
			ModelRegistry.unbindHoverState();
			GL11.glPopMatrix();
			
		}
		
		if (hoverResult != null) {
			double d = hoverResult.getDistance();
			final float rad = 16;
			if (d <= rad && hoverResult.getBlock().getDisplayName().equals("new_workbench")) {
				Vector3f position = hoverResult.getBlock().getPosition();
				// Fades in as the workbench gets closer
				float d_rot = (float) ((rad - d) / rad);
				d_rot = MathHelper.clamp_float(d_rot, 0, 1);
				
				GL11.glPushMatrix();
				ModelRegistry.bindHoverState();
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glTranslated(position.x, position.y + 1.5F, position.z);
				GL11.glScaled(0.01, 0.01, 0.01);
				float rx = -180;
				GL11.glRotated(rx, 1.0F, 0.0F, 0.0F);
				float ry = Renderer.camera.yaw;
				GL11.glRotated(ry, 0.0F, 1.0F, 0.0F);
				float rotation = Renderer.camera.pitch;
				GL11.glRotated(rotation, 1.0F, 0.0F, 0.0F);
				// The alpha gets a 0.15 floor and is capped at 1, so at the edge of the radius the
				// quad is still faintly visible (0.15), and at d 4 it is 0.9.
				RenderUtil.drawQuadRound(-32F, -32F, 32F, 32F, labelTexture, TextureMap.DEFAULT.getColor(Math.min(1, d_rot + 0.15F)));
				ModelRegistry.unbindHoverState();
				GL11.glPopMatrix();
			}
		}
		
	}
	
	public static void renderAll(float partialTicks, Context context) {
		
		prepareFrame(partialTicks);
			
		if (Renderer.screen instanceof EditorScreen) {
			
			if (!Callback.isEmpty()) {
				flushPending(partialTicks);
			} else {
				addPending(partialTicks);
			}
			tickFade(partialTicks);
		
		} else if (!Callback.isEmpty() || activeLabel != null && activeLabel.getLabel() != null) {
			resetState();
		}
		
		// Pulse the scale back and forth between 0.8 and 1
		if (scale == 0.8F)
			pulseUp = true;
		else if (scale == 1)
			pulseUp = false;
			
		if (pulseUp)
			scale = MathUtil.lerp(scale,  1F,  0.01F);
		else
			scale = MathUtil.lerp(scale,  0.8F,  -0.01F);
		
		renderLabels((double) partialTicks, context);
		
		renderHoverLabel(partialTicks);
	}
	
	private static void resetState() {
		GL30.glBindVertexArray(0);
		
		Callback.clear();
		if (activeLabel != null) {
			activeLabel.setLabel(null);
			activeLabel.setVisible(true);
		}
		// The current nameplate survives the reset while labels are visible.
		if (current != null && !labelsVisible)
			current = null;
		pending.clear();
	}
	
}
