/*
 * Draws each teleport anomaly the local player may enter, or every anomaly while showHidden is
 * set, as a translucent untextured sphere of radius 2.8 centred on its block. render saves and
 * changes GL state and lets AnomalyShaderManager wrap the drawing between begin and end. It then
 * draws the sphere twice with opposite face culling and restores state. drawSphere builds the mesh
 * from quad strips, and drawVertex places each point, normal and texture coordinate on it.
 */
package gui;

import net.minecraft.tileentity.TileEntity;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;

public class AnomalyRenderer extends ObjectRenderer {
	private static final TextureResource SHADER_TEXTURE = new TextureResource("somber_anomaly", "textures/effects/shader_sphere.png");
	private static final float SPHERE_RADIUS = 2.8f;
	private static final int SPHERE_SLICES = 32;
	/** Anomalies the player may not enter are drawn too while this is on (the anomaly-borders key). */
	public static boolean showHidden;
	
	@Override
	public void render(TileEntity worldObject, double x, double y, double z, float partialTicks) {
		if (!(worldObject instanceof TeleportAnomaly)) return;
		
		TeleportAnomaly anomaly = (TeleportAnomaly) worldObject;
		
		if (!anomaly.canTeleportTo(Minecraft.getMinecraft().thePlayer) && !showHidden) {
			return;
		}
		
		float strength = anomaly.getFadeAmount();
		// A fade of zero or less falls back to 0.8, so such an anomaly still shows at vertex alpha
		// 0.8 × 0.8 = 0.64 rather than vanishing.
		if (strength <= 0) strength = 0.8f;
		
		GL11.glPushMatrix();
		// Shifts by half a block so the sphere is centred in the anomaly's block rather than on
		// its corner.
		GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
		
		// 启用混合
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		// 禁用纹理、光照、剔除和雾
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_FOG);
		
		// 保存属性
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		
		// 禁用alpha测试
		boolean wasTestEnabled = GL11.glIsEnabled(GL11.GL_ALPHA_TEST);
		if (wasTestEnabled) {
			GL11.glDisable(GL11.GL_ALPHA_TEST);
		}
		
		// 确保深度测试启用
		boolean wasDepthTestEnabled = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
		if (!wasDepthTestEnabled) {
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		
		// The sphere is still depth-tested against the world, but it leaves no depth behind to
		// hide what is drawn after it.
		GL11.glDepthMask(false); // 禁用深度写入
		
		AnomalyShaderManager manager = AnomalyShaderManager.getInstance();
		manager.begin();
		
		if (manager.isEnabled()) {
			manager.setColor(0.6f, 0.7f, 0.71f);
			// Only the shader gets the fade clamped to 0.1..1.0: 1.4 becomes 1.0 and 0.05 becomes
			// 0.1, while the vertex alpha below uses the unclamped value.
			float clampedStrength = strength < 0.1f ? 0.1f : (strength > 1.0f ? 1.0f : strength);
			manager.applyShader(anomaly, clampedStrength);
		}
		
		// 启用多边形偏移
		boolean wasPolygonOffsetFillEnabled = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
		GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
		// Negative factor and units pull the sphere's depth slightly toward the viewer, so it wins
		// depth ties against surfaces at the same distance.
		GL11.glPolygonOffset(-1.0f, -1.0f);
		
		// 双面渲染
		GL11.glEnable(GL11.GL_CULL_FACE);
		// Culling front faces first draws the far, inner half; the back-face pass then draws the
		// near half over it, so the translucent layers blend back to front.
		GL11.glCullFace(GL11.GL_FRONT);
		drawSphere(strength);
		
		GL11.glCullFace(GL11.GL_BACK);
		drawSphere(strength);
		
		GL11.glDisable(GL11.GL_CULL_FACE);
		
		if (!wasPolygonOffsetFillEnabled) {
			GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
		}
		GL11.glPolygonOffset(0, 0);
		
		// end is reached on every path that called begin, whether or not the shader was enabled.
		manager.end();
		
		// 恢复渲染状态
		GL11.glDepthMask(true);
		if (!wasDepthTestEnabled) {
			GL11.glDisable(GL11.GL_DEPTH_TEST);
		}
		if (wasTestEnabled) {
			GL11.glEnable(GL11.GL_ALPHA_TEST);
		}
		
		GL11.glPopAttrib();
		
		// The attribute stack was pushed after fog, lighting, culling and texturing were turned
		// off, so popping it leaves them off; they are switched on here by hand, whatever they
		// were before render.
		GL11.glEnable(GL11.GL_FOG);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		
		GL11.glPopMatrix();
	}

	/**
	 * Sets one white colour with alpha strength × 0.8 for the whole mesh (a fade of 0.5 gives
	 * 0.4), then emits 32 longitude bands, each a quad strip of 33 vertex pairs from pole to pole.
	 */
	private void drawSphere(float strength) {
		float baseAlpha = 0.8f;
		float alpha = strength * baseAlpha;
		
		GL11.glColor4f(1.0f, 1.0f, 1.0f, alpha);
		
		for (int i = 0; i < SPHERE_SLICES; i++) {
			GL11.glBegin(GL11.GL_QUAD_STRIP);
			
			for (int j = 0; j <= SPHERE_SLICES; j++) {
				float theta1 = (float) (i * 2 * Math.PI / SPHERE_SLICES);
				float theta2 = (float) ((i + 1) * 2 * Math.PI / SPHERE_SLICES);
				// phi steps over 0..π in 32 equal parts, so j = 32 lands on the opposite pole and
				// closes the band.
				float phi = (float) (j * Math.PI / SPHERE_SLICES);
				
				drawVertex(theta1, phi);
				drawVertex(theta2, phi);
			}
			
			GL11.glEnd();
		}
	}

	/**
	 * Maps the angles to a point on the sphere with the y axis through the poles; dividing that
	 * point by the radius gives a unit-length normal.
	 */
	private void drawVertex(float theta, float phi) {
		float x = (float) (SPHERE_RADIUS * Math.sin(phi) * Math.cos(theta));
		float y = (float) (SPHERE_RADIUS * Math.cos(phi));
		float z = (float) (SPHERE_RADIUS * Math.sin(phi) * Math.sin(theta));
		
		GL11.glNormal3f(x / SPHERE_RADIUS, y / SPHERE_RADIUS, z / SPHERE_RADIUS);
		
		// atan2 returns −π..π, which this shifts to 0..1 around the equator; v is 0 at the top
		// pole and 1 at the bottom.
		float u = (float) (0.5 + Math.atan2(z, x) / (2 * Math.PI));
		// Clamping to −1..1 stops float rounding at the poles from giving acos an argument outside
		// its domain, which would yield NaN.
		float v = (float) (Math.acos(Math.max(-1.0, Math.min(1.0, y / SPHERE_RADIUS))) / Math.PI);
		GL11.glTexCoord2f(u, v);
		
		GL11.glVertex3f(x, y, z);
	}
}
