package gui;

import java.util.LinkedList;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;

public class DecalBuffers {
    public static Decal currentDecal;
    public static LinkedList<Decal> decals =
                    new LinkedList<>();
    public static Vector3f origin =
                    new Vector3f();
    public static LinkedList<Decal> pendingDecals =
                    new LinkedList<>();
    public static float scale =
                    1.0f;
    public static boolean enabled =
                    false;
    public static DecalTemplate template;

    private static void renderPreviewDebug(float delta) {
        if (!(Renderer.currentScreen instanceof EditorScreen)) {
            return;
        }

        if (EditorScreen.hoveredHit != null
                        && EditorScreen.player != null) {

            RayHit hit = EditorScreen.hoveredHit;

            Player playerPos = EditorScreen.player;
            // Holding Alt keeps the preview where it is
            if (!Keyboard.isKeyDown(Keyboard.KEY_LMENU)) {
                DecalBuffers.preview.setBounds(
                                new Box(
                                                (float) hit.blockPos.x
                                                                - 0.5,
                                                (float) hit.blockPos.y,
                                                (float) hit.blockPos.z
                                                                - 0.5,
                                                (float) hit.blockPos.x
                                                                - 0.5,
                                                (float) hit.blockPos.y,
                                                (float) hit.blockPos.z
                                                                - 0.5));
            }

            if (DecalBuffers.preview
                            .isCancelled()) {
                // Clearing the path makes later frames stop at the null-path check until a new
                // model path is set.
                DecalBuffers.preview
                                .setModelPath(
                                                (String) null);
                DecalBuffers.preview.setVisible(false);
                return;
            } else if (DecalBuffers.preview
                            .getModelPath() == null) {
                return;
            }

            try {
                // Saves every attribute group so the disables below are undone by the pop in the
                // finally, even if line drawing throws.
                GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
                try {
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glDisable(GL11.GL_BLEND);
                    // Without depth testing the line shows through blocks.
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_CULL_FACE);

                    // Line from the player's eye level to the hovered block
                    LineDrawer camera = LineDrawer.INSTANCE;
                    camera.begin(3);
                    camera.vertex(
                                    playerPos.position.x, playerPos.position.y - 1.85, playerPos.position.z);
                    camera.color(Colors
                                    .ACCENT.withAlpha(
                                                    0.5).toArgb());
                    camera.vertex(hit.blockPos.x,
                                    hit.blockPos.y,
                                    hit.blockPos.z);
                    camera.color(Colors
                                    .ACCENT.withAlpha(
                                                    0.5).toArgb());
                    camera.end();
                } finally {
                    GL11.glPopAttrib();
                }

                // Identity times the transform gives a separate matrix, built once and reused for
                // every mesh.
                Matrix4f matrix4f = new Matrix4f().identity();
                matrix4f.mul(DecalBuffers.preview.getTransform());
                Model model =
                                ModelCache.get(
                                                DecalBuffers.preview.getModelPath());

                if (model != null) {
                    // Depth, blend and alpha-test settings made here are not inside the attribute
                    // push, so they stay enabled after this method returns; only polygon offset is
                    // put back.
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_LESS);
                    GL11.glDepthMask(true);

                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
                                    GL11.GL_ONE_MINUS_SRC_ALPHA);

                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    // Fragments with alpha 0.1 or less are discarded.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);

                    // Polygon offset pulls the preview in front of coplanar surfaces
                    boolean polygonOffsetWasEnabled =
                                    GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
                    GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
                    // Negative factor and units move the preview's depth toward the camera.
                    GL11.glPolygonOffset(-1.5f, -3.0f);

                    try {
                        Shaders.MODEL.use(shader -> {
                            shader.setUniform("projection",
                                            RenderContext.projection);
                            shader.setUniform("view",
                                            RenderContext.view);
                            shader.setUniform("samplerTexture", 0);
                            for (Mesh mesh : model.getMeshes()) {
                                mesh.draw(() -> {
                                    Texture texture = (Texture) model.getTextures()
                                                    .get(mesh.getMaterial());
                                    // Meshes whose material has no texture are skipped and not
                                    // counted as draw calls.
                                    if (texture == null) {
                                        return;
                                    }
                                    texture.bind();
                                    shader.setUniformMatrix4("model",
                                                    matrix4f.get(new float[16]));
                                    GL30.glBindVertexArray(mesh.getVao());
                                    try {
                                        // Draws every index of the mesh from offset 0 of the
                                        // buffer bound through the VAO.
                                        GL11.glDrawElements(GL11.GL_TRIANGLES,
                                                        mesh.getIndices().length,
                                                        GL11.GL_UNSIGNED_INT, 0L);
                                        RenderContext.drawCalls++;
                                    } finally {
                                        GL30.glBindVertexArray(0);
                                    }
                                });
                            }
                        });
                    } finally {
                        GL20.glUseProgram(0);
                        GL30.glBindVertexArray(0);

                        if (!polygonOffsetWasEnabled) {
                            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
                        }
                        // Resets offset values to zero whatever they were before.
                        GL11.glPolygonOffset(0.0f, 0.0f);
                    }
                }
            } catch (Exception e) {
                // Errors are logged and swallowed, so a failing preview never aborts the rest of
                // the frame.
                System.err.println("Ошибка при рендере превью:");
                e.printStackTrace();
            }
        }
    } // renderPreviewDebug metodu sonlandı
} // Sınıf sonlandı
