/*
 * Draws a preview of a schematic's parts while the current render pass is a SchematicNode, working
 * only on static shared state. Each call first applies any pending yaw held in angle.y to every
 * part, then clears it. It then walks the parts again: each part gets a zero-size bounding box,
 * hidden parts are reset and skipped, and parts with a mesh have the camera set up and every mesh
 * pass of their registered model drawn with the preview shader. An exception while drawing one
 * part is printed, and the loop goes on with the next part.
 */
package fgm;

import java.util.LinkedList;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;
import gui.MaterialRef;
import gui.MeshBuffers;
import gui.ModelInstance;
import gui.ModelRegistry;
import gui.RenderState;
import gui.ShaderProgram;
import net.minecraft.util.AxisAlignedBB;

public class SchematicPreviewRenderer {
	public static PreviewPart selectedPart;
	/**
	 * Iterated twice per call: once for the pending yaw and once for drawing, so every part is
	 * rotated before any is drawn.
	 */
	public static LinkedList<PreviewPart> parts = new LinkedList<>();
	/**
	 * Only y is read here, as a yaw in degrees that is applied once and then reset to zero.
	 */
	public static Vector3f angle = new Vector3f();
	public static LinkedList<PreviewPart> overlays = new LinkedList<>();
	public static boolean visible = false;
	public static float alpha = 1.0f;
	public static boolean dirty = false;
	public static PreviewHost previewHost;
	private static void renderPreview(float deltaTime) {
		// Any missing pass type, schematic or viewer ends the call before any part is changed, so
		// a pending yaw stays queued.
		if (!(RenderState.currentPass instanceof SchematicNode))
			return;
			if (SchematicNode.schematic == null)
				return;
			if (SchematicNode.viewer == null)
				return;
			Schematic schematic = SchematicNode.schematic;
			Viewer viewer = SchematicNode.viewer;
			Vector3f pivot = new Vector3f((float) schematic.origin.x, (float) schematic.origin.y, (float) schematic.origin.z);
			// Apply a pending yaw rotation to every part around the vertical axis
			if (angle.y != 0f) {
				float dy = angle.y;
				float sinY = (float) Math.sin(Math.toRadians(dy));
				float cosY = (float) Math.cos(Math.toRadians(dy));
				for (PreviewPart part : parts) {
					float px = part.x;
					float pz = part.z;
					// Rotates the part's x and z about zero. For example, 90 degrees gives sin 1
					// and cos about 0, so the point (1, 0) moves to (0, 1), and the part's yaw
					// drops by 90.
					float nx = px * cosY - pz * sinY;
					float nz = px * sinY + pz * cosY;
					part.setX(nx);
					part.setZ(nz);
					part.setYaw(part.getYaw() - dy);
				}
				angle.y = 0f;
			}
			for (PreviewPart part : parts) {
				Vector3f groundPoint = new Vector3f(pivot.x - part.getX(),
						pivot.y - part.getY(),
						pivot.z - part.getZ());
				// Min and max are the same point, so the box has no volume. A pivot of (10, 64,
				// 10) and a part at (2, 0, 3) give the point (8, 64, 7).
				part.setBounds(AxisAlignedBB.getBoundingBox(groundPoint.x, groundPoint.y,
						groundPoint.z,
						groundPoint.x, groundPoint.y, groundPoint.z));
				if (part.isHidden()) {
					// A hidden part has its error cleared and its dirty flag reset, even though it
					// is not drawn.
					part.setError((String) null);
					part.setDirty(false);
					continue;
				}
				if (part.getMesh() != null) {
					try {

						// The pop in the finally block restores the texture, lighting, blend,
						// depth and cull states that are changed below.
						GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
						try {
							GL11.glDisable(GL11.GL_TEXTURE_2D);

							GL11.glDisable(GL11.GL_LIGHTING);
							GL11.glDisable(GL11.GL_BLEND);
							GL11.glDisable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_CULL_FACE);
							PreviewCamera camera = PreviewCamera.instance;
							camera.setMode(3);
							camera.translate(viewer.position.x, viewer.position.y - 1.85, viewer.position.z);
							camera.rotate(Orientation.DEFAULT.scaled(0.5).toRotation());
							camera.translate(schematic.origin.x, schematic.origin.y,
									schematic.origin.z);
							camera.rotate(Orientation.DEFAULT.scaled(0.5).toRotation());
							camera.update();

						} finally {
							GL11.glPopAttrib();
						}
						// An identity matrix times the part transform leaves a fresh matrix equal
						// to that transform.
						Matrix4f modelMatrix = new Matrix4f().identity();
						modelMatrix.mul(part.getTransform());
						ModelInstance renderTarget = ModelRegistry.get(part.getMesh());
						// A mesh with no registered instance skips only this part.
						if (renderTarget == null)
							continue;

						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glDepthFunc(GL11.GL_LESS);
						GL11.glDepthMask(true);

						GL11.glEnable(GL11.GL_BLEND);
						// Plain alpha blending.
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

						GL11.glEnable(GL11.GL_ALPHA_TEST);
						// Fragments with alpha at or below 0.1 are dropped.
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);

						// Recorded so the outer finally can restore the fill offset. The negative
						// offset pulls the part's depth toward the viewer.
						boolean wasOffset = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
						GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
						GL11.glPolygonOffset(-1.5f, -3.0f);
						try {
							ShaderProgram.preview.use(program -> {
								program.setUniform("projection", RenderState.projection);
								program.setUniform("view", RenderState.view);
								program.setUniform("samplerTexture", 0);
								for (MeshBuffers pass : renderTarget.getMeshes()) {
									pass.runSafely(() -> {
										// A missing material skips only this mesh pass, not the
										// rest of the model.
										MaterialRef textureState = renderTarget.getMaterials().get(pass.getMaterialKey());
										if (textureState == null)
											return;

										textureState.bind();
										// Modes are compared case-insensitively, so "blend" also
										// counts. A null mode gives an opaque pass with culling
										// and the depth function left unchanged.
										boolean isTransparentPass = (textureState.getMode() != null &&
												(textureState.getMode().equalsIgnoreCase("BLEND") ||
														textureState.getMode().equalsIgnoreCase("TRANSPARENT")));
										if (isTransparentPass) {
											GL11.glEnable(GL11.GL_BLEND);
											GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
										} else {
											GL11.glDisable(GL11.GL_BLEND);
										}
										boolean isDecalPass = (textureState.getMode() != null &&
												(textureState.getMode().equalsIgnoreCase("DECAL") ||
														textureState.getMode().equalsIgnoreCase("OVERLAY")));
										boolean isDoubleSidedPass = (textureState.getMode() != null &&
												(textureState.getMode().equalsIgnoreCase("DOUBLE_SIDED") ||
														textureState.getMode().equalsIgnoreCase("TWOSIDED") ||
														textureState.getMode().equalsIgnoreCase("NO_CULL")));

										// Saved so a decal pass can put it back.
										int prevDepthFunc = GL11.glGetInteger(GL11.GL_DEPTH_FUNC);

										// The fill offset is already on from the outer setup, so
										// after a decal pass it stays on, with the outer factors
										// of -1.5 and -3 put back.
										boolean wasPolyOffset = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);

										boolean prevCull = GL11.glIsEnabled(GL11.GL_CULL_FACE);

										if (isDoubleSidedPass)
											GL11.glDisable(GL11.GL_CULL_FACE);

										if (isDecalPass) {

											// LEQUAL lets decal faces coplanar
											// with the surface pass while the offset pulls them
											// toward the viewer.
											GL11.glDepthFunc(GL11.GL_LEQUAL);
											GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
											GL11.glPolygonOffset(-1.0f, -2.0f);
										}
										// The same model matrix is uploaded for every pass of the
										// part.
										program.setUniformMatrix4("model", modelMatrix.get(new float[16]));
										GL30.glBindVertexArray(pass.getVaoId());
										try {
											// All indices of the pass are drawn from offset 0.
											GL11.glDrawElements(GL11.GL_TRIANGLES, pass.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
											RenderState.drawCalls++;
										} finally {
											GL30.glBindVertexArray(0);
										}
										if (isDecalPass) {

											if (!wasPolyOffset)
												GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
											GL11.glPolygonOffset(-1.5f, -3.0f);
											GL11.glDepthFunc(prevDepthFunc);
										}

										// Culling is turned back on only if it was on before this
										// pass.
										if (isDoubleSidedPass && prevCull)
											GL11.glEnable(GL11.GL_CULL_FACE);
									});
								}
							});
						} finally {
							// Runs even after an exception. It unbinds the program and vertex
							// array, and restores the fill offset state, while the offset factors
							// are always reset to zero.
							GL20.glUseProgram(0);
							GL30.glBindVertexArray(0);
							if (!wasOffset)
								GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
							GL11.glPolygonOffset(0.0f, 0.0f);
						}
					} catch (Exception e) {
						// The error is caught per part, so the remaining parts are still drawn.
						System.err.println("Ошибка при рендере схематика превью:");
						e.printStackTrace();
					}
				}
			}
	}
}
