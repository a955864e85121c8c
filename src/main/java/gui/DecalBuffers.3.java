package gui;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import org.lwjglx.opengl.GL31;

/**
 * Static decal state shared by the renderer; drawDecals makes GL calls, so it must run on the
 * thread that owns the GL context.
 */
public class DecalBuffers {

    /**
     * When set, any entry with the same type and an equal key is left out of instanced drawing.
     */
    public static DecalEntry sharedEntry = null;

    public static LinkedList<DecalEntry> pendingDecals = new LinkedList<DecalEntry>();

    public static Vector3f tempVector = new Vector3f();

    public static LinkedList<DecalEntry> decalList = new LinkedList<DecalEntry>();

    public static boolean debugFlag = false;

    /**
     * Collects the decal entries of every node in the current scene state, groups them by model
     * name and draws each group with instanced draws in two passes: opaque and cutout meshes
     * first, then translucent meshes with blending. Nodes from other states are queued and removed
     * only after drawing. Returns at once, without touching GL state, when no nodes are
     * registered.
     */
    private static void drawDecals(double alpha, Scene scene) {
        if (SceneRegistry.nodes.isEmpty()) {
            return;
        }

        // Build draw groups
        ConcurrentHashMap<String, ArrayList<DecalEntry>> drawGroups = new ConcurrentHashMap<>();
        for (Map.Entry<String, SceneNode> entry : SceneRegistry.nodes.entrySet()) {
            SceneNode node = entry.getValue();
            // Nodes that do not belong to the current scene state are removed after drawing
            if (node.getState() != SceneState.current) {
                SceneRegistry.staleKeys.add(entry.getKey());
                continue;
            }

            // Find decal entries
            for (DecalEntry decalEntry : node.getDecals()) {
                // Skip the entry matching sharedEntry by type and key
                if (sharedEntry != null && decalEntry.getType() == sharedEntry.getType() && decalEntry.getKey().equals(sharedEntry.getKey())) {
                    continue;
                }
                // Entries with a filled buffer that are not hidden are not drawn here
                if (decalEntry.getBuffer() != null && !decalEntry.getBuffer().isEmpty() && !decalEntry.isHidden()) {
                    // Entries with their own non-empty buffer that are not hidden are marked with
                    // an alpha of -1 and skipped here.
                    decalEntry.alpha = -1.0F;
                    continue;
                }
                // Reject this decal if it is culled or beyond the render distance
                if (client.renderer.isCulled(decalEntry) || client.player.getDistance(decalEntry.getPosition().x + 0.5 + decalEntry.getSize(), decalEntry.getPosition().y + 0.5 + decalEntry.getOffset(), decalEntry.getPosition().z + 0.5 + decalEntry.getDepth()) > (client.settings.renderDistance + 1) * 16) {
                    continue;
                }
                // Reject this decal if its model group is missing
                Group group = Renderer.findGroup(decalEntry.getName());
                if (group == null) {
                    continue;
                }

                // The box is built once from the model's mesh bounds and cached on the entry. It
                // sits at the same x and z as the distance check but without the 0.5 on y. Its z
                // scale is negated, and each axis is padded by 1.024 plus the entry's pad.
                if (decalEntry.getModel() == null) {
                    Bounds box = group.getMesh().getBounds();
                    decalEntry.setModel(
                        new ModelBox(
                            new org.lwjglx.util.vector.Vector3f((float) box.minX,
                                (float) box.minY,
                                (float) box.minZ),
                            new org.lwjglx.util.vector.Vector3f((float) box.maxX,
                                (float) box.maxY,
                                (float) box.maxZ)
                            )
                    );
                    decalEntry.getModel().translate(
                        new org.lwjglx.util.vector.Vector3f(
                            (float) (decalEntry.getPosition().x + 0.5 + decalEntry.getSize()),
                            (float) (decalEntry.getPosition().y + decalEntry.getOffset()),
                            (float) (decalEntry.getPosition().z + 0.5 + decalEntry.getDepth())
                        ),
                        new org.lwjglx.util.vector.Vector3f(decalEntry.getScaleX(), decalEntry.getScaleY(), -decalEntry.getScaleZ()),
                        new org.lwjglx.util.vector.Vector3f(1.024f + decalEntry.getPadX(), 1.024f + decalEntry.getPadY(), 1.024f + decalEntry.getPadZ())
                    );
                }
                // With a MaterialRef material the visibility, enabled and flag checks are all
                // skipped. Otherwise && binds tighter than ||, so an entry is dropped when its box
                // is not visible, or when it is disabled and its flag is set.
                if (!(RenderSettings.getInstance().material instanceof MaterialRef)
                    && (!scene.isVisible(decalEntry.getModel().getBounds()) || !decalEntry.isEnabled() && decalEntry.getFlag())) {
                    continue;
                }
                String entryKey = decalEntry.getName();

                // Add this decal entry
                if (drawGroups.containsKey(entryKey)) {
                    drawGroups.get(entryKey).add(decalEntry);
                    continue;
                }
                ArrayList<DecalEntry> decals = new ArrayList<DecalEntry>();
                decals.add(decalEntry);
                drawGroups.put(entryKey, decals);
            }
        }

        // Store GL state
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        // Recorded so the final restore leaves offset fill as it was found.
        boolean offsetEnabled = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glDepthRange(0.0, 1.0);

        // Texture unit 0 holds the texture and unit 1 the lightmap for the instanced shader.
        ShaderRegistry.instanced.use(shader -> {

            // Update shader projection
            shader.setUniform("projection", RenderContext.projection);
            // Update shader view
            shader.setUniform("view", RenderContext.view);
            // Update shader texture uniform
            shader.setUniform("samplerTexture", 0);
            // Update shader lightmap uniform
            shader.setUniform("lightMap", 1);

            // Reset so no decal push carries over from an earlier draw; each mesh sets it again.
            shader.setUniform("uDecalPush", 0.0f);

            // Sort groups by model name
            ArrayList<Map.Entry<String, ArrayList<DecalEntry>>> sortedGroups = new ArrayList<>(drawGroups.entrySet());
            // The map's iteration order is unspecified, so sorting by name keeps groupIndex stable
            // from frame to frame, and with it each group's polygon offset.
            sortedGroups.sort(Comparator.comparing(Map.Entry::getKey));

            for (int groupIndex = 0; groupIndex < sortedGroups.size(); ++groupIndex) {
                Map.Entry<String, ArrayList<DecalEntry>> groupEntry = sortedGroups.get(groupIndex);
                String modelName = groupEntry.getKey();
                ArrayList<DecalEntry> decals = groupEntry.getValue();

                // Groups are only ever created holding one entry, but an empty or missing list is
                // still skipped.
                if (decals == null || decals.isEmpty()) {
                    continue;
                }

                // Average distance over the first few entries of the group
                double distanceSum = 0.0;
                int sampleCount = 0;
                for (DecalEntry entry : decals) {
                    // Only the first six entries are summed; the test runs before the increment,
                    // so the loop breaks on the seventh.
                    if (sampleCount++ > 5) {
                        break;
                    }
                    distanceSum += Math.sqrt(client.player.getDistanceSq(entry.getPosition().x + 0.5 + entry.getSize(), entry.getPosition().y + 0.5 + entry.getOffset(), entry.getPosition().z + 0.5 + entry.getDepth()));
                }
                double avgDistance = sampleCount > 0 ? (distanceSum / sampleCount) : 0.0;
                // Distance is mapped to a 0.3 to 1.0 scale and capped at 0.7 beyond 50. An average
                // of 6 gives 0.2, which is raised to 0.3. An average of 15 gives 0.5. An average
                // of 60 gives 2.0, which is clamped to 1.0 and then capped to 0.7.
                float proximityFactor = (float) Math.min(1.0, Math.max(0.3, avgDistance / 30.0));
                if (avgDistance > 50.0) {
                    proximityFactor = Math.min(proximityFactor, 0.7f);
                }
                float offsetScale = proximityFactor;
                // Each later group gets a larger polygon offset
                float units = -1.0f - groupIndex * 0.1f;
                float factor = -0.5f - groupIndex * 0.05f;
                if (avgDistance < 10.0) {
                    units = -0.5f - groupIndex * 0.05f;
                    factor = -1.0f - groupIndex * 0.1f;
                }
                GL11.glPolygonOffset(factor * offsetScale, units * offsetScale);

                float scale = 1.0f;
                // Sort farthest first; beyond 30 units priority is compared first
                decals.sort((p1, p2) -> {
                    double dx1 = client.player.getDistanceSq(p1.getPosition().x + 0.5 + p1.getSize(), p1.getPosition().y + 0.5 + p1.getOffset(), p1.getPosition().z + 0.5 + p1.getDepth());
                    double dx2 = client.player.getDistanceSq(p2.getPosition().x + 0.5 + p2.getSize(), p2.getPosition().y + 0.5 + p2.getOffset(), p2.getPosition().z + 0.5 + p2.getDepth());
                    double dist1 = Math.sqrt(dx1);
                    double dist2 = Math.sqrt(dx2);
                    if (dist1 > 30 && dist2 > 30) {
                        // Compare by priority first, ascending
                        int pri1 = priority(p1);
                        int pri2 = priority(p2);
                        if (pri1 != pri2) {
                            return Integer.compare(pri1, pri2);
                        }
                    }
                    return Double.compare(dx2, dx1);
                });

                // Draw instance mesh group in scene
                String entryKey = modelName;
                Group instanceGroup = Renderer.findGroup(entryKey);
                // The model is looked up again by name, and the group is skipped if it is no
                // longer found.
                if (instanceGroup == null) {
                    continue;
                }
                // Built after sorting, so the instance order in every buffer matches the sorted
                // decals. vertexCount is the instance count passed to each draw.
                Matrix4f[] matrixArray = buildMatrices(decals);
                Float[] floatData = buildFloats(decals);
                int vertexCount = matrixArray.length;
                FloatBuffer floatBuffer = toBuffer(floatData);
                FloatBuffer matrixBuffer = toMatrixBuffer(matrixArray);
                FloatBuffer rotationBuffer = buildOffsets(decals);
                FloatBuffer translationBuffer = buildScales(decals);
                float decalThreshold = 0.02f;
                // Model size metric for material decals
                Bounds bounds = instanceGroup.getMesh().getBounds();
                float dx = (float) (bounds.maxX - bounds.minX);
                float dy = (float) (bounds.maxY - bounds.minY);
                float dz = (float) (bounds.maxZ - bounds.minZ);
                // A model whose thinnest bounds extent is under 0.02 is treated as a decal even
                // without a decal material. The model named "knife" is the exception.
                boolean isDecalType = !entryKey.equals("knife") && Math.min(dx, Math.min(dy, dz)) < decalThreshold;

                // Pass 1: opaque and cutout
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glDepthMask(true);

                double deltaT = avgDistance;
                // For each mesh group to be instanced
                for (Mesh instanceMesh : instanceGroup.getMeshes()) {
                    // This pass draws only non-translucent materials; translucent ones are drawn
                    // after all of them in the blended pass below.
                    instanceMesh.run(() -> {
                        Material material = instanceGroup.getMaterials().get(instanceMesh.getMaterialName());
                        if (material == null) {
                            return; // Skip invalid material
                        }
                        boolean isTranslucent = (material.getMode() != null && 
                            (material.getMode().equalsIgnoreCase("BLEND") || 
                             material.getMode().equalsIgnoreCase("TRANSPARENT")));

                        if (isTranslucent) {
                            return;
                        }

                        material.apply();

                        // Check if mesh is a decal by material properties
                        boolean materialIsDecal = (material.getMode() != null && 
                            (material.getMode().equalsIgnoreCase("DECAL") || 
                            material.getMode().equalsIgnoreCase("OVERLAY")));
                        
                        // Also treat thin models as decals
                        if (!materialIsDecal && isDecalType) {
                            materialIsDecal = true;
                        }
                        
                        // Check if material is two-sided/no-cull
                        boolean isTwoSided = (material.getMode() != null && 
                            (material.getMode().equalsIgnoreCase("DOUBLE_SIDED") || 
                             material.getMode().equalsIgnoreCase("TWOSIDED") ||
                             material.getMode().equalsIgnoreCase("NO_CULL")));
                        
                        // Save current GL depth function and state
                        int savedDepthFunc = GL11.glGetInteger(GL11.GL_DEPTH_FUNC);
                        boolean savedOffsetEnabled = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
                        boolean savedCullEnabled = GL11.glIsEnabled(GL11.GL_CULL_FACE);
                        
                        // Apply backface culling based on material flags
                        if (isTwoSided) {
                            GL11.glDisable(GL11.GL_CULL_FACE);
                        }
                        
                        // Set depth test to close
                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
                        // Decal meshes replace the group offset with a distance-based one, its
                        // scale capped at 0.8. With offsetScale 1.0 beyond 10 units that is factor
                        // -0.8 and units -1.6.
                        if (materialIsDecal) {
                            // Offsets depend on the group's distance
                            float baseOffset = Math.min(offsetScale, 0.8f);
                            float offsetFactor;
                            float perspectiveOffset = 0.0f;
                            if (deltaT < 10.0) {
                                perspectiveOffset = -1.0f * baseOffset;
                                offsetFactor = -1.5f * baseOffset;
                            } else {
                                perspectiveOffset = -2.0f * baseOffset;
                                offsetFactor = -1.0f * baseOffset;
                            }
                            GL11.glPolygonOffset(offsetFactor, perspectiveOffset);
                        }
                        shader.setUniform("uDecalPush", materialIsDecal ? 1.0f : 0.0f);

                        instanceMesh.bindPositions(matrixBuffer);
                        instanceMesh.bindNormals(translationBuffer);
                        instanceMesh.bindJoints(rotationBuffer);
                        instanceMesh.bindWeights(floatBuffer);

                        // The first draw writes depth and a stencil value of 1 with color masked
                        // off. The second draws color only where the stencil is 1 and the depth
                        // matches, without writing depth.
                        if (materialIsDecal) {
                            // Two-pass stencil decal
                            boolean stencilWasEnabled = GL11.glIsEnabled(GL11.GL_STENCIL_TEST);
                            GL11.glEnable(GL11.GL_STENCIL_TEST);
                            // PASS 1: Mark base mesh as visible in stencil
                            GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFF);
                            GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);
                            GL11.glStencilMask(0xFF);
                            GL11.glColorMask(false, false, false, false);
                            int savedDepthFuncForDecal = GL11.glGetInteger(GL11.GL_DEPTH_FUNC);
                            boolean savedOffsetForDecal = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
                            GL11.glDepthMask(true);
                            GL11.glDepthFunc(GL11.GL_LEQUAL);
                            GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
                            // Offset scale is capped at 0.7 here; with offsetScale 0.5 this gives
                            // factor -0.75 and units -1.5.
                            GL11.glPolygonOffset(-1.5f * Math.min(offsetScale, 0.7f), -3.0f * Math.min(offsetScale, 0.7f));
                            GL30.glBindVertexArray(instanceMesh.getVao());
                            GL31.glDrawElementsInstanced(GL11.GL_TRIANGLES, instanceMesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L, vertexCount);
                            GL30.glBindVertexArray(0);
                            // Decal meshes count as two draw calls.
                            RenderContext.drawCalls++;
                            // PASS 2: Draw decal only where base was (stencil test)
                            GL11.glStencilFunc(GL11.GL_EQUAL, 1, 0xFF);
                            GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
                            GL11.glColorMask(true, true, true, true);
                            GL11.glDepthMask(false);
                            GL11.glDepthFunc(GL11.GL_EQUAL);
                            // Restore the polygon offset state and clear the offset for this pass
                            if (!savedOffsetForDecal) {
                                GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
                            }
                            GL11.glPolygonOffset(0.0f, 0.0f);
                            GL30.glBindVertexArray(instanceMesh.getVao());
                            GL31.glDrawElementsInstanced(GL11.GL_TRIANGLES, instanceMesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L, vertexCount);
                            GL30.glBindVertexArray(0);
                            RenderContext.drawCalls++;
                            // Restore GL state
                            GL11.glStencilMask(0xFF);
                            GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
                            GL11.glDepthFunc(savedDepthFuncForDecal);
                            GL11.glDepthMask(true);
                            if (!stencilWasEnabled) {
                                GL11.glDisable(GL11.GL_STENCIL_TEST);
                            }
                        } else {
                            // Finally draw the mesh
                            GL30.glBindVertexArray(instanceMesh.getVao());
                            GL31.glDrawElementsInstanced(GL11.GL_TRIANGLES, instanceMesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L, vertexCount);
                            GL30.glBindVertexArray(0);
                            RenderContext.drawCalls++;
                        }
                        
                        // Restore GL state
                        if (!savedOffsetEnabled) {
                            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
                        }
                        GL11.glPolygonOffset(0.0f, 0.0f);
                        
                        // Restore depth test
                        GL11.glDepthFunc(savedDepthFunc);
                        
                        // Restore culling state
                        if (isTwoSided && savedCullEnabled) {
                            GL11.glEnable(GL11.GL_CULL_FACE);
                        }
                    });
                }

                // Pass 2: translucent
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                // Depth writes stay on during the blended pass as well.
                GL11.glDepthMask(true);

                for (Mesh instanceMesh : instanceGroup.getMeshes()) {
                    instanceMesh.run(() -> {
                        Material material = instanceGroup.getMaterials().get(instanceMesh.getMaterialName());
                        if (material == null) {
                            return; // Skip invalid material
                        }
                        boolean isTranslucent = (material.getMode() != null && 
                            (material.getMode().equalsIgnoreCase("BLEND") || 
                             material.getMode().equalsIgnoreCase("TRANSPARENT")));

                        if (!isTranslucent) {
                            return;
                        }

                        material.apply();

                        // Check if mesh is a decal by material properties
                        boolean materialIsDecal = (material.getMode() != null && 
                            (material.getMode().equalsIgnoreCase("DECAL") || 
                            material.getMode().equalsIgnoreCase("OVERLAY")));
                        
                        // Also treat thin models as decals
                        if (!materialIsDecal && isDecalType) {
                            materialIsDecal = true;
                        }
                        
                        // Check if material is two-sided/no-cull
                        boolean isTwoSided = (material.getMode() != null && 
                            (material.getMode().equalsIgnoreCase("DOUBLE_SIDED") || 
                             material.getMode().equalsIgnoreCase("TWOSIDED") ||
                             material.getMode().equalsIgnoreCase("NO_CULL")));
                        
                        // Save current GL depth function and state
                        int savedDepthFunc = GL11.glGetInteger(GL11.GL_DEPTH_FUNC);
                        boolean savedOffsetEnabled = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
                        boolean savedCullEnabled = GL11.glIsEnabled(GL11.GL_CULL_FACE);
                        
                        // Apply backface culling based on material flags
                        if (isTwoSided) {
                            GL11.glDisable(GL11.GL_CULL_FACE);
                        }
                        
                        // Set depth test to close
                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
                        if (materialIsDecal) {
                            // Offsets depend on the group's distance
                            float baseOffset = Math.min(offsetScale, 0.8f);
                            float offsetFactor;
                            float perspectiveOffset = 0.0f;
                            if (deltaT < 10.0) {
                                perspectiveOffset = -1.0f * baseOffset;
                                offsetFactor = -1.5f * baseOffset;
                            } else {
                                perspectiveOffset = -2.0f * baseOffset;
                                offsetFactor = -1.0f * baseOffset;
                            }
                            GL11.glPolygonOffset(offsetFactor, perspectiveOffset);
                        }
                        shader.setUniform("uDecalPush", materialIsDecal ? 1.0f : 0.0f);

                        instanceMesh.bindPositions(matrixBuffer);
                        instanceMesh.bindNormals(translationBuffer);
                        instanceMesh.bindJoints(rotationBuffer);
                        instanceMesh.bindWeights(floatBuffer);

                        GL30.glBindVertexArray(instanceMesh.getVao());
                        GL31.glDrawElementsInstanced(GL11.GL_TRIANGLES, instanceMesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L, vertexCount);
                        GL30.glBindVertexArray(0);
                        RenderContext.drawCalls++;

                        if (!savedOffsetEnabled) {
                            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
                        }
                        GL11.glPolygonOffset(0.0f, 0.0f);
                        
                        // Restore depth test
                        GL11.glDepthFunc(savedDepthFunc);
                        
                        // Restore culling state
                        if (isTwoSided && savedCullEnabled) {
                            GL11.glEnable(GL11.GL_CULL_FACE);
                        }
                    });
                }
                GL11.glDepthMask(true);
            }
        });

        // Restore GL state
        GL11.glDepthRange(0.0, 1.0);
        if (!offsetEnabled) {
            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
        }
        GL11.glPolygonOffset(0.0f, 0.0f);
        GL11.glPopAttrib();

        // Remove stale nodes
        for (String key : SceneRegistry.staleKeys) {
            SceneRegistry.nodes.remove(key);
            DecalCache.releaseKey();
        }
        SceneRegistry.staleKeys.clear();
    }

}
