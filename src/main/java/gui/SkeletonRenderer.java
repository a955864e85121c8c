/*
 * Draws every physics object with OpenGL each frame. renderScene saves all GL attributes, turns on
 * blending and turns off face culling, then sends each object from PhysicsProcessor down a skinned
 * ragdoll path or a plain rigid-mesh path, and restores the attributes at the end. Rigid bodies
 * get one model matrix built from their physics transform. Ragdolls get one joint matrix per
 * skeleton bone, driven by a physics part, before their meshes are drawn. An optional root model
 * is then drawn posed relative to that skeleton. Both paths read the camera matrices from
 * CameraMatrices.
 */
package gui;

import com.bulletphysics.linearmath.Transform;

import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import net.minecraft.client.Minecraft;
import fgm.Camera;
import fgm.DrawStats;
import fgm.PhysicsProcessor;

public class SkeletonRenderer {

    private static RenderLock renderLock = new RenderLock();

    /**
     * Renders all physics objects in the world.
     *
     */
    public static void renderScene(final float partialTicks, final SceneGraph scene) {
        // Every state change below, including texture and VAO binds made inside the shader
        // callbacks, sits between this push and the glPopAttrib at the end, so the two calls must
        // stay paired.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);

        for (final FadingRigidBody object : PhysicsProcessor.getObjects()) {
            // Only RagdollBody instances take the skinned path; every other object is drawn as a
            // single rigid mesh set.
            if (object instanceof RagdollBody) {
                renderRagdoll((RagdollBody) object);
            } else {
                renderRigidBody(object);
            }
        }
        GL11.glPopAttrib();
    }

    /**
     * Renders rigid body.
     *
     * @param object object
     */
    private static void renderRigidBody(final FadingRigidBody object) {
        final Transform worldTransform = object.getWorldTransform(new Transform());

        // Apply transforms.
        final float[] matrixValues = new float[16];
        // getOpenGLMatrix writes column-major values and JOML's set(float[]) reads column-major,
        // so the model matrix keeps the physics rotation and translation unchanged.
        worldTransform.getOpenGLMatrix(matrixValues);
        final Matrix4f modelMatrix = new Matrix4f().set(matrixValues);

        // Render skeleton.
        final SceneNode skeleton = object.getSceneNode();
        if (skeleton != null) {
            // The camera and sampler uniforms are set once per object, and every mesh below reuses
            // the same model matrix.
            ShaderProgram.STATIC.use(shader -> {
                // Set shader uniforms.
                shader.setUniform("projection", CameraMatrices.projection);
                shader.setUniform("view", CameraMatrices.view);
                shader.setUniform("samplerTexture", 0);

                // Loop through meshes.
                for (final MeshBuffers mesh : skeleton.getMeshBuffers()) {
                    mesh.runSafely(() -> {
                        // Apply bone matrix.
                        final MaterialRef bone = skeleton.getMaterials().get(mesh.getId());
                        // A mesh whose id has no material is skipped entirely, so
                        // DrawStats.drawCalls counts only meshes that were actually drawn.
                        if (bone == null) return;
                        bone.bind();
                        shader.setUniformMatrix4("model", modelMatrix.get(new float[16]));

                        GL30.glBindVertexArray(mesh.getVaoId());
                        // The count comes from the mesh's index array length with offset 0, so it
                        // must match the element buffer stored in this VAO.
                        GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
                        GL30.glBindVertexArray(0);
                        DrawStats.drawCalls++;
                    });
                }
            });
        }
    }

    /**
     * Renders ragdoll.
     *
     * @param ragdoll ragdoll
     */
    private static void renderRagdoll(final RagdollBody ragdoll) {
        // Render skeleton.
        final SceneNode skeleton = ragdoll.getSkeleton();
        if (skeleton != null) {
            ShaderProgram.SKINNED.use(shader -> {
                // Set shader uniforms.
                shader.setUniform("projection", CameraMatrices.projection);
                shader.setUniform("view", CameraMatrices.view);
                shader.setUniform("samplerTexture", 0);

                final Camera camera = ModClient.getInstance().camera;
                final Vector3f position = ragdoll.getMatrix().getTranslation(new Vector3f());
                // The camera's double coordinates are cast to float before the distance to the
                // ragdoll's translation is measured.
                shader.setUniform("distance", position.distance((float) camera.x, (float) camera.y, (float) camera.z));

                // Set light value uniform.
                final int lightValue = Minecraft.getMinecraft().theWorld.getLightBrightnessForSkyBlocks((int) (position.x - 1), (int) (position.y), (int) (position.z), 0);
                // The shifts read bits 4 to 7 for u and bits 20 to 23 for v. For example, a packed
                // value of (15<<20)|(8<<4) gives u = 8/15 ≈ 0.533 and v = 1.0.
                final float u = (lightValue >> 4 & 15) / 15.0f;
                final float v = (lightValue >> 20 & 15) / 15.0f;
                // Each channel becomes min(0.1 + x, 0.9), so it stays between 0.1 and 0.9. For
                // example, u = 0.533 gives 0.633, v = 1.0 gives 0.9 and 0 gives 0.1.
                shader.setUniform2f("a_light_uv", new float[]{Math.min(1f, Math.min(0.1f + u, 0.9f)), Math.min(1f, Math.min(0.1f + v, 0.9f))});

                // Set dither uniform.
                shader.setUniform1i("dither", ragdoll.isDithered());

                // Loop through ragdoll bones.
                for (final EntityState ragdollBone : ragdoll.getSkeleton().getEntityStates()) {

                    // A fresh identity matrix and value array are used for each bone; whichever
                    // branch runs fills them.
                    final Matrix4f transformMatrix = new Matrix4f();
                    final float[] bindMatrixValues = new float[16];
                    final RagdollPart physicsObject = ragdoll.getBody(ragdollBone.getName());
                    if (physicsObject != null) {
                        final Transform transform = new Transform();
                        transform.setIdentity();
                        // A bone with its own physics part reads the motion state's transform,
                        // while the fallback method reads the rigid body's world transform.
                        physicsObject.getRigidBody().getMotionState().getWorldTransform(transform);
                        transform.getOpenGLMatrix(bindMatrixValues);
                        final RagdollBoneData data = ModelRegistry.findConfigByName(ragdoll.getName()).getBones().get(physicsObject.getBone().getType());
                        if (data != null && (data.getType().equals("LeftHand") || data.getType().equals("LeftLeg") || data.getType().equals("RightHand") || data.getType().equals("RightLeg"))) {
                            // Limb bone types get a 180° turn about Y, then the bone's previous
                            // transform, so transformMatrix becomes rotY(180)·prev.
                            transformMatrix.rotateY((float) Math.toRadians(180));
                        }
                        transformMatrix.mul(ragdollBone.getPrevTransform());
                    } else {
                        applyRagdollBoneTransform(ragdoll, skeleton, ragdollBone, transformMatrix, bindMatrixValues);
                    }
                    final Matrix4f bindMatrix = new Matrix4f().set(bindMatrixValues);
                    // The bone receives the bare physics matrix before the in-place mul below
                    // turns bindMatrix into physics·transformMatrix.
                    ragdollBone.setTransform(bindMatrix);
                    bindMatrix.mul(transformMatrix);
                    // The uniform slot is picked by the bone's entity id, so ids must fit the
                    // shader's u_joints array.
                    shader.setUniformMatrix4("u_joints[" + ragdollBone.getEntityId() + "]", bindMatrix.get(new float[16]));
                }

                // The model matrix is identity because the joint matrices already carry the world
                // placement.
                final Matrix4f scale = new Matrix4f().identity();
                // Loop through meshes.
                for (final MeshBuffers mesh : skeleton.getMeshBuffers()) {
                    mesh.runSafely(() -> {
                        // Apply bone matrix.
                        final MaterialRef bone = skeleton.getMaterials().get(mesh.getId());
                        if (bone == null) return;
                        bone.bind();
                        shader.setUniformMatrix4("model", scale.get(new float[16]));

                        GL30.glBindVertexArray(mesh.getVaoId());
                        GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
                        GL30.glBindVertexArray(0);
                    });
                }

                final RagdollRoot root = ragdoll.getRoot();
                if (root != null) {
                    final SceneNode modelRoot = ModelRegistry.loadModel(root.getModelName());
                    final String materialName = root.getMaterialName();
                    if (modelRoot != null && materialName != null) {
                        // Texture unit 0 is cleared before the root's material texture is bound,
                        // so the root model does not sample the last skeleton material.
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
                        MaterialRef.bindTexture(materialName, root.textureId);

                        final List<EntityState> bones = ragdoll.getSkeleton().getEntityStates();
                        // The array is indexed by entity id, so ids must lie in 0..size-1; a bone
                        // skipped below leaves a null entry in its slot.
                        final Matrix4f[] jointUniforms = new Matrix4f[bones.size()];
                        for (final EntityState meshBone : bones) {
                            // Hide head if not tpov.
                            if (root.thirdPerson || !meshBone.getName().contains("Head")) {
                                // Get bone from bones children map.
                                final EntityState boneEntry = modelRoot.findEntityState(meshBone.getName());
                                if (boneEntry == null) continue;
                                // current·inverse(prev)·rootPrev moves the root model's bone by
                                // the same change the skeleton bone made from its previous
                                // transform to its current one.
                                jointUniforms[meshBone.getEntityId()] = new Matrix4f(meshBone.getTransform()).mul(new Matrix4f(meshBone.getPrevTransform()).invert()).mul(boneEntry.getPrevTransform());
                            } else {
                                // scale(0) zeroes the rotation columns, so with an affine prev
                                // every head vertex lands on the transform's translation point,
                                // hiding the head.
                                jointUniforms[meshBone.getEntityId()] = new Matrix4f(meshBone.getTransform()).scale(0f).mul(meshBone.getPrevTransform());
                            }
                        }
                        // The whole array is uploaded in one call, after the per-bone u_joints
                        // values set earlier.
                        shader.setUniformMatrix4Array("u_joints", jointUniforms);

                        for (final MeshBuffers rootMesh : modelRoot.getMeshBuffers()) {
                            rootMesh.runSafely(() -> {
                                shader.setUniformMatrix4("model", scale.get(new float[16]));
                                GL30.glBindVertexArray(rootMesh.getVaoId());
                                GL11.glDrawElements(GL11.GL_TRIANGLES, rootMesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
                                GL30.glBindVertexArray(0);
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Uses the world transform of the first physics part whose bone data is tagged with the given bone,
     * falling back to the ragdoll's own transform.
     *
     * @param ragdoll ragdoll
     * @param skeleton skeleton
     * @param ragdollBone ragdollBone
     * @param transformMatrix transformMatrix
     * @param bindMatrixValues bindMatrixValues
     */
    private static void applyRagdollBoneTransform(final RagdollBody ragdoll, final SceneNode skeleton, final EntityState ragdollBone, final Matrix4f transformMatrix, final float[] bindMatrixValues) {
        // The first bone entry whose children list this bone and that has a physics part wins, so
        // the result depends on the map's iteration order.
        for (final Map.Entry<String, RagdollBoneData> entry : ModelRegistry.findConfigByName(ragdoll.getName()).getBones().entrySet()) {
            final String boneName = entry.getKey();
            final RagdollBoneData data = entry.getValue();
            final EntityState ragdollEntry = skeleton.findEntityState(boneName);
            final List<String> tags = data.getChildren();
            if (tags.contains(ragdollBone.getName())) {
                final RagdollPart physicsObject = ragdoll.getBody(boneName);
                if (physicsObject != null) {
                    final Transform transform = new Transform();
                    transform.setIdentity();
                    physicsObject.getRigidBody().getWorldTransform(transform);
                    transform.getOpenGLMatrix(bindMatrixValues);
                    // Limbs get the same 180° Y turn as in the direct-part branch of
                    // renderRagdoll.
                    if (data.getType().equals("LeftHand") || data.getType().equals("LeftLeg") || data.getType().equals("RightHand") || data.getType().equals("RightLeg")) {
                        transformMatrix.rotateY((float) Math.toRadians(180));
                    }
                    // The matched bone's previous transform from the skeleton is applied after the
                    // optional turn.
                    transformMatrix.mul(ragdollEntry.getPrevTransform());
                    return;
                }
            }
        }
        // When no entry matches, only the ragdoll's own matrix is applied, and bindMatrixValues is
        // left as the caller passed it.
        transformMatrix.mul(ragdoll.getMatrix());
    }

}
