/*
 * Draws a skinned mob model with the skinned shader program. It skips mobs that are hidden, dead,
 * invisible, sneaking far away or carrying an invalid texture. It then loads the model by name and
 * sets the camera, texture-unit, light and joint uniforms. Finally it issues one indexed triangle
 * draw per mesh. A private overload picks each mesh's texture, either from the mob's texture path
 * or from the model's own material.
 */
package gui;

import java.util.List;

import org.joml.Matrix4f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import fgm.DrawStats;
import net.minecraft.client.renderer.entity.RenderManager;

@SuppressWarnings("all")
public class MenuRenderer {
	public static void renderEntity(final BaseMob source, final ContextMenuState state, final float partialTicks) {
		// Because of operator precedence, sneaking is tested together with the distance, so a
		// sneaking mob is skipped only beyond 20 units from the camera; invisible, hidden or dead
		// mobs are always skipped.
		if (source.isInvisible() || source.isSneaking() && RenderManager.instance.getDistanceToCamera(source.posX, source.posY, source.posZ) > 20 || state.hidden || source.isDead) {
			return;
		}
		if (!ContextMenuChecks.isValid(source.texture)) {
			return;
		}
		final SceneNode model = ModelRegistry.loadModel(state.getModelName());
		if (model != null) {
			state.setModel(model);
			final ContextMenuBuffers buffers = state.getBuffers();
			if (buffers != null) {
				ShaderProgram.SKINNED.use(program -> {
					program.setUniform("projection", CameraMatrices.projection);
					program.setUniform("view", CameraMatrices.view);
					program.setUniform("samplerTexture", 0);
					program.setUniform("lightMap", 1);
					// Only models whose name contains this text get a dither value, scaled from
					// 0.25 at brightness 0 up to 1.0 at brightness 1.
					if (state.getModelName().contains("bloodsucker")) {
						program.setUniform("dither", 0.25f + 0.75f * buffers.brightness);
					}
					final int x = MathUtil.floor(source.posX);
					final int y = MathUtil.floor(source.posY);
					final int z = MathUtil.floor(source.posZ);
					int light = source.worldObj.getLightBrightnessForSkyBlocks(x, y, z, 0);
					// A packed light value of zero at the mob's block falls back to the light of
					// the block above.
					if (light == 0) {
						light = source.worldObj.getLightBrightnessForSkyBlocks(x, y + 1, z, 0);
					}
					// block light (bits 4-7) and sky light (bits 20-23) as lightmap coordinates
					program.setUniform2f("a_light_uv", new float[] { Math.min(1.0f, Math.min(0.1f + (light >> 4 & 0xF) / 15.0f, 0.9f)), Math.min(1.0f, Math.min(0.1f + (light >> 20 & 0xF) / 15.0f, 0.9f)) });
					buffers.bindTexture(source, state.getTransform(partialTicks));
					buffers.setPartialTicks(partialTicks);
					final List joints = buffers.getJoints();
					// Matrices are placed by each joint's entity id, so those ids must lie in
					// 0..size-1.
					final Matrix4f[] jointMatrices = new Matrix4f[joints.size()];
					for (final EntityState joint : (List<EntityState>) joints) {
						final Matrix4f matrix = new Matrix4f().identity();
						// The body yaw is interpolated between the previous and current tick,
						// negated and turned into radians, then multiplied by the joint's previous
						// transform.
						matrix.rotateY((float) Math.toRadians(-(source.prevRenderYawOffset + (source.renderYawOffset - source.prevRenderYawOffset) * partialTicks)));
						jointMatrices[joint.getEntityId()] = matrix.mul(joint.getPrevTransform());
					}
					program.setUniformMatrix4Array("u_joints", jointMatrices);
					for (final MeshBuffers mesh : model.getMeshBuffers()) {
						// The texture is bound before the model matrix is set and the mesh is
						// drawn, and each mesh adds one to the draw counter.
						mesh.runSafely(() -> {
							renderEntity(source, mesh, model);
							program.setUniformMatrix("model", state.getTransform(partialTicks).get(new float[16]));
							GL30.glBindVertexArray(mesh.getVaoId());
							GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
							GL30.glBindVertexArray(0);
							++DrawStats.drawCalls;
						});
					}
				});
			}
		}
	}

	/**
	 * Uses the model's material when the texture path is empty. Otherwise it unbinds unit 0 and
	 * binds either a DDS texture, named by the path without its namespace and extension, or a
	 * namespace:path texture.
	 */
	private static void renderEntity(final BaseMob source, final MeshBuffers mesh, final SceneNode model) {
		String path = source.texture.toString();
		final MaterialRef part = model.getMaterials().get(mesh.getId());
		if ((path == null || path.isEmpty()) && part != null) {
			part.bind();
			return;
		}
		if (path != null) {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
			if (path.contains("dds")) {
				ContextMenuTextures.bindDds(path.replace("minecraft:", "").split("\\.")[0]);
			} else {
				// An empty or namespace-only path falls back to the default entity skin.
				if (path.isEmpty() || path.equals("minecraft:")) {
					path = "minecraft:textures/entity/steve.png";
				}
				// The path must contain ':' here, giving the namespace in parts[0] and the
				// resource path in parts[1].
				final String[] parts = path.split(":");
				ContextMenuTextures.bind(parts[0], parts[1]);
			}
		}
	}


}
