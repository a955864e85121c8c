/*
 * Holds shared static state and renders decals and a decal placement preview. refresh gathers one
 * transform per registered decal, plus the current decal, and hands the list to PlayerStatus.
 * renderPreviewDebug draws a guide line and the template's model while an EditorScreen is open.
 * drawDecals groups the visible DecalEntry objects of current-state scene nodes by model name,
 * packs per-instance buffers through the helper converters, and issues instanced draws, first for
 * opaque meshes and then for translucent ones. The texture helpers bind a cached texture or queue
 * a single load. All GL calls need a current context on the rendering thread.
 */
package gui;
import java.util.LinkedList;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;
import net.minecraft.entity.player.EntityPlayer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.lwjglx.opengl.GL31;
import java.util.Collection;
import org.lwjglx.BufferUtils;
import net.minecraft.util.MovingObjectPosition;
import fgm.LoadQueue;
import fgm.ResourceCache;
import fgm.Texture;
import net.minecraft.client.Minecraft;

public class DecalBuffers {
	public static LinkedList<Decal> entries = new LinkedList<>();
	
	/**
	 * Collects the transform of every decal of every registered source, and of the
	 * default decal, hands the list to PlayerStatus and flushes it.
	 */
	private static void refresh(float blend) {
		// Raw list of transforms, filled in source order with one transform per decal, and the
		// current decal last.
		LinkedList toLoad;
		// With no registered source the method returns before looking at currentDecal, so
		// PlayerStatus gets no list at all, not even one holding just the current decal.
		if(DecalRegistry.sources.isEmpty()) return;
		toLoad = new LinkedList<>();
		for(Source src : DecalRegistry.sources.values()) { 
				for(Decal decal : src.getDecals())
				{
					// A decal whose owner id resolves to a scene node takes its transform from the
					// node that findAncestor(target) returns, searching from that node's root.
					// Otherwise the decal's own transform is used, so every decal adds exactly one
					// entry.
					SceneNode decalNode = ModelRegistry.findNode(decal.getOwnerId());
					if(decalNode != null)
						toLoad.add(decalNode.getRoot().findAncestor(decal.getTarget()).getTransform());
					else
						toLoad.add(decal.getTransform().getTransform());
				}
		}
		// The current decal is sent only when it has an owner id. It uses the same
		// node-or-own-transform rule as the source decals.
		if(currentDecal != null && currentDecal.getOwnerId() != null) { 
			SceneNode decalNode = ModelRegistry.findNode(currentDecal.getOwnerId());
			if(decalNode != null)
				toLoad.add(decalNode.getRoot().findAncestor(currentDecal.getTarget()).getTransform());
			else
				toLoad.add(currentDecal.getTransform().getTransform());
		}
		// The list is handed over before flush, so the flush works on the list built in this call.
		PlayerStatus.setDecals(toLoad);
		PlayerStatus.flush();
	}

    /**
     * Read by refresh, which adds its transform after those of all source decals.
     */
    public static Decal currentDecal;
    public static LinkedList<Decal> decals =
                    new LinkedList<>();
    public static Vector3f origin =
                    new Vector3f();
    public static LinkedList<Decal> pendingDecals =
                    new LinkedList<>();
    /**
     * Per-instance factor that toPositionBuffer writes for near entries that have a path. The
     * local variable of the same name inside drawDecals does not touch this field.
     */
    public static float scale =
                    1.0f;
    public static boolean enabled =
                    false;
    /**
     * Must be non-null whenever the preview runs, because renderPreviewDebug dereferences it
     * without a check.
     */
    public static DecalTemplate template;

    private static void renderPreviewDebug(float delta) {
        // The preview exists only inside the editor screen, and it also needs both a hovered hit
        // and a player to draw anything.
        if (!(Minecraft.getMinecraft().currentScreen instanceof EditorScreen)) {
            return;
        }

        if (EditorScreen.hoveredHit != null
                        && EditorScreen.player != null) {

            MovingObjectPosition hit = EditorScreen.hoveredHit;

            EntityPlayer playerPos = EditorScreen.player;
            // Holding Alt keeps the preview where it is
            if (!Keyboard.isKeyDown(Keyboard.KEY_LMENU)) {
                // The box spans one block vertically from the hit's Y. In X and Z it is centred on
                // the block's integer coordinate, not on the block's centre. Example: a hit at
                // (10, 64, -3) gives a box from (9.5, 64, -3.5) to (10.5, 65, -2.5).
                DecalBuffers.template.setBounds(
                                new Box(
                                                (float) hit.blockX
                                                                - 0.5,
                                                (float) hit.blockY,
                                                (float) hit.blockZ
                                                                - 0.5,
                                                (float) hit.blockX
                                                                + 0.5,
                                                (float) hit.blockY
                                                                + 1,
                                                (float) hit.blockZ
                                                                + 0.5));
            }

            // A cancelled template loses its model path and is hidden before any drawing. Later
            // frames then stop at the null-path check until a path is set again.
            if (DecalBuffers.template
                            .isCancelled()) {
                DecalBuffers.template
                                .setModelPath(
                                                (String) null);
                DecalBuffers.template.setVisible(false);
                return;
            } else if (DecalBuffers.template
                            .getModelPath() == null) {
                return;
            }

            try {
                // The attribute push and pop confine the disabled texture, lighting, blend, depth
                // and cull state to the guide line, so that state is back in place before the
                // model is drawn.
                GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
                try {
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glDisable(GL11.GL_BLEND);
                    // With depth testing off, the guide line is drawn over all geometry, including
                    // blocks that stand between the player and the target.
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_CULL_FACE);

                    // Line from the player's eye level to the hovered block
                    LineDrawer lines = LineDrawer.INSTANCE;
                    lines.begin(3);
                    lines.vertex(
                                    playerPos.posX, playerPos.posY - 1.85, playerPos.posZ);
                    lines.color(Colors
                                    .ACCENT.withAlpha(
                                                    0.5).getRGB());
                    // The line ends at the block's integer coordinate, the same point the preview
                    // box is centred on in X and Z.
                    lines.vertex(hit.blockX,
                                    hit.blockY,
                                    hit.blockZ);
                    lines.color(Colors
                                    .ACCENT.withAlpha(
                                                    0.5).getRGB());
                    lines.end();
                } finally {
                    // Runs even if the line drawing throws, so the attribute stack stays balanced.
                    GL11.glPopAttrib();
                }

                // JOML's mul writes into the new matrix, so this is a copy of the template
                // transform, and the template's own matrix is never changed by the draw.
                Matrix4f matrix4f = new Matrix4f().identity();
                matrix4f.mul(DecalBuffers.template.getTransform());
                // When the model is not in the cache, only the guide line is drawn this frame.
                Group model =
                                ModelCache.get(
                                                DecalBuffers.template.getModelPath());

                if (model != null) {
                    // These depth, blend and alpha settings are made outside the attribute push
                    // above, so they stay in effect after the method returns. Only the polygon
                    // offset is restored in the finally block.
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_LESS);
                    GL11.glDepthMask(true);

                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
                                    GL11.GL_ONE_MINUS_SRC_ALPHA);

                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);

                    // Polygon offset pulls the preview in front of coplanar surfaces
                    boolean polygonOffsetWasEnabled =
                                    GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
                    GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
                    GL11.glPolygonOffset(-1.5f, -3.0f);

                    try {
                        // Projection, view and sampler uniforms are set once for the model, and
                        // then every mesh is drawn inside the same program binding.
                        RenderContext.shader.use(shader -> {
                            shader.setUniform("projection",
                                            RenderContext.projection);
                            shader.setUniform("view",
                                            RenderContext.view);
                            shader.setUniform("samplerTexture", 0);
                            for (Mesh mesh : model.getMeshes()) {
                                mesh.draw(() -> {
                                    Texture texture = model.getTextures()
                                                    .get(mesh.getMaterial());
                                    // A mesh whose material has no texture in the model's table is
                                    // skipped completely, with no draw and no draw-call count.
                                    if (texture == null) {
                                        return;
                                    }
                                    texture.bindTexture();
                                    // Every mesh gets the same model matrix. A fresh 16-float
                                    // array is filled in JOML's column-major order each time.
                                    shader.setUniformMatrix4("model",
                                                    matrix4f.get(new float[16]));
                                    GL30.glBindVertexArray(mesh.getVao());
                                    try {
                                        // The index count comes from the mesh's index array.
                                        // Offset 0 reads from the start of the element buffer
                                        // attached to the bound VAO.
                                        GL11.glDrawElements(GL11.GL_TRIANGLES,
                                                        mesh.getIndices().length,
                                                        GL11.GL_UNSIGNED_INT, 0L);
                                        RenderContext.drawCalls++;
                                    } finally {
                                        // The VAO is unbound even when the draw throws, so later
                                        // GL calls do not write into this mesh's vertex array
                                        // state.
                                        GL30.glBindVertexArray(0);
                                    }
                                });
                            }
                        });
                    } finally {
                        // The program and VAO are cleared here whatever happened inside the shader
                        // callback, before the polygon offset is reset.
                        GL20.glUseProgram(0);
                        GL30.glBindVertexArray(0);

                        if (!polygonOffsetWasEnabled) {
                            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
                        }
                        GL11.glPolygonOffset(0.0f, 0.0f);
                    }
                }
            } catch (Exception e) {
                // Any exception from the preview is printed and swallowed, so a bad model or
                // texture does not end the frame's rendering.
                System.err.println("Ошибка при рендере превью:");
                e.printStackTrace();
            }
        }
    } // renderPreviewDebug metodu sonlandı

    /**
     * drawDecals skips node entries that match this one. Type is compared with == and key with
     * equals; when the field is null, nothing is skipped.
     */
    public static DecalEntry sharedEntry = null;


    public static Vector3f tempVector = new Vector3f();

    public static LinkedList<DecalEntry> decalList = new LinkedList<DecalEntry>();

    public static boolean debugFlag = false;

    private static void drawDecals(double alpha, Scene scene) {
        // An empty registry ends the call before any GL state is touched. Stale keys are only
        // gathered and removed later in this method, so none are pending here.
        if (SceneRegistry.nodes.isEmpty()) {
            return;
        }

        // Build draw groups
        ConcurrentHashMap<String, ArrayList<DecalEntry>> drawGroups = new ConcurrentHashMap<>();
        for (Map.Entry<String, SceneNode> entry : SceneRegistry.nodes.entrySet()) {
            SceneNode node = entry.getValue();
            // Nodes that do not belong to the current scene state are removed after drawing
            if (node.getState() != SceneState.current) {
                // Stale keys are gathered instead of removed on the spot, because removing them
                // here would change the map whose entry set this loop is walking. They are removed
                // at the end of the method.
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
                    // An entry with a null or empty buffer, or a hidden one, falls through to the
                    // culling checks below. Entries handled here get alpha -1.0 and are left out
                    // of the draw groups.
                    decalEntry.alpha = -1.0F;
                    continue;
                }
                // Reject this decal if it is culled or beyond the render distance
                if (DecalCache.isCulled(decalEntry) || Minecraft.getMinecraft().thePlayer.getDistance(decalEntry.getPosition().x + 0.5 + decalEntry.getSize(), decalEntry.getPosition().y + 0.5 + decalEntry.getOffset(), decalEntry.getPosition().z + 0.5 + decalEntry.getDepth()) > (Minecraft.getMinecraft().gameSettings.renderDistance + 1) * 16) {
                    // The distance is measured to position plus 0.5 plus size, offset and depth on
                    // the three axes, the same point used for sorting later. Example: render
                    // distance 8 gives a limit of (8 + 1) * 16 = 144 blocks.
                    continue;
                }
                // Reject this decal if its model group is missing
                Group group = Renderer.findGroup(decalEntry.getName());
                // An entry whose model group cannot be found is never added to a draw group, so
                // drawing never meets an unknown name from this loop.
                if (group == null) {
                    continue;
                }

                // The bounding model is built once per entry from the group mesh's bounds and
                // cached on the entry. Later changes to the mesh bounds or to the entry's
                // placement do not update it.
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
                    // It is placed at the same X and Z point as the distance check, but Y uses
                    // position plus offset without the extra 0.5. The Z scale is negated, and each
                    // axis gets a factor of 1.024 plus the entry's pad, so a pad of 0 gives 1.024.
                    decalEntry.getModel().translate(
                        new org.lwjglx.util.vector.Vector3f(
                            (float) (decalEntry.getPosition().x + 0.5 + decalEntry.getSize()),
                            decalEntry.getPosition().y + decalEntry.getOffset(),
                            (float) (decalEntry.getPosition().z + 0.5 + decalEntry.getDepth())
                        ),
                        new org.lwjglx.util.vector.Vector3f(decalEntry.getScaleX(), decalEntry.getScaleY(), -decalEntry.getScaleZ()),
                        new org.lwjglx.util.vector.Vector3f(1.024f + decalEntry.getPadX(), 1.024f + decalEntry.getPadY(), 1.024f + decalEntry.getPadZ())
                    );
                }
                // When the active material setting is a MaterialRef, no visibility filtering is
                // done. Otherwise an entry is dropped if its box is outside the scene's view, or
                // if it is disabled while its flag is set, because && binds tighter than ||.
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
        boolean offsetEnabled = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glDepthRange(0.0, 1.0);

        ShaderRegistry.instanced.use(shader -> {

            // Update shader projection
            shader.setUniform("projection", RenderContext.projection);
            // Update shader view
            shader.setUniform("view", RenderContext.view);
            // Update shader texture uniform
            shader.setUniform("samplerTexture", 0);
            // Update shader lightmap uniform
            shader.setUniform("lightMap", 1);

            // The decal push is reset once before any group. Each mesh then sets it to 1 or 0
            // before its own draw.
            shader.setUniform("uDecalPush", 0.0f);

            // Sort groups by model name
            ArrayList<Map.Entry<String, ArrayList<DecalEntry>>> sortedGroups = new ArrayList<>(drawGroups.entrySet());
            // Groups are drawn in alphabetical order of model name. Because the polygon offset
            // grows with the group's position in this order, a model's offset depends on which
            // other names are present in the same frame.
            sortedGroups.sort(Comparator.comparing(Map.Entry::getKey));

            for (int groupIndex = 0; groupIndex < sortedGroups.size(); ++groupIndex) {
                Map.Entry<String, ArrayList<DecalEntry>> groupEntry = sortedGroups.get(groupIndex);
                String modelName = groupEntry.getKey();
                ArrayList<DecalEntry> decals = groupEntry.getValue();

                if (decals == null || decals.isEmpty()) {
                    continue;
                }

                // Average distance over the first few entries of the group
                double distanceSum = 0.0;
                int sampleCount = 0;
                for (DecalEntry entry : decals) {
                    // The break comes before the increment, so up to six entries are sampled. They
                    // are the first six in insertion order, because the group is sorted only
                    // further down.
                    if (sampleCount > 5) {
                        break;
                    }
                    sampleCount++;
                    distanceSum += Math.sqrt(Minecraft.getMinecraft().thePlayer.getDistanceSq(entry.getPosition().x + 0.5 + entry.getSize(), entry.getPosition().y + 0.5 + entry.getOffset(), entry.getPosition().z + 0.5 + entry.getDepth()));
                }
                double avgDistance = sampleCount > 0 ? (distanceSum / sampleCount) : 0.0;
                // avg/30 is clamped to [0.3, 1]. Example: 6 blocks gives 0.2, raised to 0.3; 15
                // gives 0.5; 45 gives 1.0; past 50 the value is capped at 0.7, so 60 blocks gives
                // 0.7.
                float proximityFactor = (float) Math.min(1.0, Math.max(0.3, avgDistance / 30.0));
                if (avgDistance > 50.0) {
                    proximityFactor = Math.min(proximityFactor, 0.7f);
                }
                // proximityFactor is reassigned above, so this copy gives the lambdas below a
                // value they are allowed to capture.
                float offsetScale = proximityFactor;
                // Each later group gets a larger polygon offset
                float units = -1.0f - groupIndex * 0.1f;
                float factor = -0.5f - groupIndex * 0.05f;
                if (avgDistance < 10.0) {
                    units = -0.5f - groupIndex * 0.05f;
                    factor = -1.0f - groupIndex * 0.1f;
                }
                GL11.glPolygonOffset(factor * offsetScale, units * offsetScale);
                // factor and units are reassigned above, so these final copies hold the group's
                // offset for the lambdas, which reapply it after each mesh changes it.
                final float groupFactor = factor * offsetScale;
                final float groupUnits = units * offsetScale;

                float scale = 1.0f;
                // Sort farthest first; beyond 30 units priority is compared first
                decals.sort((p1, p2) -> {
                    double dx1 = Minecraft.getMinecraft().thePlayer.getDistanceSq(p1.getPosition().x + 0.5 + p1.getSize(), p1.getPosition().y + 0.5 + p1.getOffset(), p1.getPosition().z + 0.5 + p1.getDepth());
                    double dx2 = Minecraft.getMinecraft().thePlayer.getDistanceSq(p2.getPosition().x + 0.5 + p2.getSize(), p2.getPosition().y + 0.5 + p2.getOffset(), p2.getPosition().z + 0.5 + p2.getDepth());
                    double dist1 = Math.sqrt(dx1);
                    double dist2 = Math.sqrt(dx2);
                    if (dist1 > 30 && dist2 > 30) {
                        // Compare by priority first, ascending
                        int pri1 = classifyDecal(p1);
                        int pri2 = classifyDecal(p2);
                        if (pri1 != pri2) {
                            return Integer.compare(pri1, pri2);
                        }
                    }
                    return Double.compare(dx2, dx1);
                });

                // Draw instance mesh group in scene
                String entryKey = modelName;
                // The group is looked up again by name. If the model has gone since the entries
                // were collected, the whole group is skipped.
                Group instanceGroup = Renderer.findGroup(entryKey);
                if (instanceGroup == null) {
                    continue;
                }
                // All four buffers are built from the list after sorting, so index i of each
                // buffer describes the same entry, in the sorted order.
                Matrix4f[] matrixArray = getMatrices(decals);
                Float[] floatData = getScales(decals);
                // One instance per entry. This count is passed to every instanced draw of the
                // group's meshes.
                int vertexCount = matrixArray.length;
                FloatBuffer floatBuffer = toFloatBuffer(floatData);
                FloatBuffer matrixBuffer = toMatrixBuffer(matrixArray);
                // Per-entry scale factors from toPositionBuffer, bound below through bindJoints.
                // The light pairs from toLightBuffer are bound through bindNormals.
                FloatBuffer rotationBuffer = toPositionBuffer(decals);
                FloatBuffer translationBuffer = toLightBuffer(decals);
                float decalThreshold = 0.02f;
                // Model size metric for material decals
                Bounds bounds = instanceGroup.getMesh().getBounds();
                float dx = (float) (bounds.maxX - bounds.minX);
                float dy = (float) (bounds.maxY - bounds.minY);
                float dz = (float) (bounds.maxZ - bounds.minZ);
                // A model counts as decal-like when its thinnest bounding dimension is under 0.02
                // and its name is not "knife". Example: bounds of 1 x 1 x 0.01 have a minimum of
                // 0.01, so the model qualifies.
                boolean isDecalType = !entryKey.equals("knife") && Math.min(dx, Math.min(dy, dz)) < decalThreshold;

                // Pass 1: opaque and cutout
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glDepthMask(true);

                double deltaT = avgDistance;
                // For each mesh group to be instanced
                for (Mesh instanceMesh : instanceGroup.getMeshes()) {
                    instanceMesh.run(() -> {
                        // The material is found by the mesh's material name in the group's table.
                        // A mesh with no entry there is drawn in neither pass.
                        Material material = instanceGroup.getMaterials().get(instanceMesh.getMaterialName());
                        if (material == null) {
                            return; // Skip invalid material
                        }
                        // The mode string is compared without regard to case, in both this pass
                        // and the translucent one.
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
                        // baseOffset is offsetScale capped at 0.8. Near groups get factor -1.5b
                        // and units -1.0b, far ones factor -1.0b and units -2.0b. Example: 15
                        // blocks with scale 0.5 gives (-0.5, -1.0). At 5 blocks the scale is
                        // clamped to 0.3, giving (-0.45, -0.3).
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

                        // The same four group-wide buffers are bound to every mesh of the group
                        // before its draw, so all meshes see the same per-instance data.
                        instanceMesh.bindPositions(matrixBuffer);
                        instanceMesh.bindNormals(translationBuffer);
                        instanceMesh.bindJoints(rotationBuffer);
                        instanceMesh.bindWeights(floatBuffer);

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
                            GL11.glDepthMask(true);
                            GL11.glDepthFunc(GL11.GL_LEQUAL);
                            GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
                            // This offset replaces the one set above for the stencil passes.
                            // Example: a scale of 1 is capped at 0.7, giving factor -1.05 and
                            // units -2.1.
                            GL11.glPolygonOffset(-1.5f * Math.min(offsetScale, 0.7f), -3.0f * Math.min(offsetScale, 0.7f));
                            GL30.glBindVertexArray(instanceMesh.getVao());
                            GL31.glDrawElementsInstanced(GL11.GL_TRIANGLES, instanceMesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L, vertexCount);
                            GL30.glBindVertexArray(0);
                            RenderContext.drawCalls++;
                            // PASS 2: Draw decal only where base was (stencil test)
                            GL11.glStencilFunc(GL11.GL_EQUAL, 1, 0xFF);
                            GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
                            GL11.glColorMask(true, true, true, true);
                            GL11.glDepthMask(false);
                            // With depth writes off and an EQUAL depth test, the colour pass keeps
                            // only the fragments whose depth matches what the stencil pass wrote.
                            GL11.glDepthFunc(GL11.GL_EQUAL);
                            // The first pass's polygon offset stays in effect so depths match; it is restored below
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
                        // The group's own offset is reapplied, not whatever offset was in effect
                        // before the mesh changed it.
                        GL11.glPolygonOffset(groupFactor, groupUnits);
                        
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
                        GL11.glPolygonOffset(groupFactor, groupUnits);
                        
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
        // The list is cleared so keys gathered in this frame are not processed again in the next
        // one.
        SceneRegistry.staleKeys.clear();
    }

    
    
    public static Vector3f tmpVector = new Vector3f();
    
    public static LinkedList<DecalEntry> pendingEntries = new LinkedList<>();


    
    public static DecalSlot decalSlot;


    /**
     * Matrices are returned in the collection's iteration order, which matches the order used by
     * the other buffer builders.
     */
    public static Matrix4f[] getMatrices(Collection<DecalEntry> entries) {
        ArrayList<Matrix4f> list = new ArrayList<>();
        for (DecalEntry entry : entries) {
            list.add(entry.getMatrix());
        }
        return list.toArray(new Matrix4f[0]);
    }

    /**
     * Weights are kept as boxed Floats. A null weight throws a NullPointerException later, when
     * toFloatBuffer unboxes it.
     */
    public static Float[] getScales(Collection<DecalEntry> entries) {
        ArrayList<Float> list = new ArrayList<>();
        for (DecalEntry entry : entries) {
            list.add(entry.getWeight());
        }
        return list.toArray(new Float[0]);
    }


    public static FloatBuffer toFloatBuffer(Float[] floats) {
        //Put values into float buffer
        FloatBuffer buffer;
        // Capacity is 16 floats per value, but only one float per value is written. After flip the
        // limit equals the count: three weights give capacity 48 and limit 3.
        buffer = BufferUtils.createFloatBuffer(16 * floats.length);
        for (Float f : floats) {
            buffer.put(f.floatValue());
        }
        buffer.flip();
        return buffer;
    }

    public static FloatBuffer toMatrixBuffer(Matrix4f[] matrices) {
        //Put values into float buffer
        FloatBuffer buffer;
        // Each matrix takes 16 floats in JOML's column-major order. Two matrices give 32 floats,
        // and flip then makes the buffer readable from position 0.
        buffer = BufferUtils.createFloatBuffer(4 * 4 * matrices.length);
        for (Matrix4f m : matrices) {
            buffer.put(m.get(new float[16]));
        }
        buffer.flip();
        return buffer;
    }

    public static FloatBuffer toPositionBuffer(Collection<DecalEntry> values) {
        //Put values into float buffer
        FloatBuffer buffer;
        buffer = BufferUtils.createFloatBuffer(values.size());
        // The loop walks a copy of the collection, one float per entry, in the same order as the
        // matrix buffer.
        for (DecalEntry value : new ArrayList<DecalEntry>(values)) {
            // The distance here uses the offset getters on each axis, not the size, offset and
            // depth point used when culling and sorting.
            double distance = Minecraft.getMinecraft().thePlayer.getDistance(value.getPosition().x + 0.5 + value.getOffsetX(),
                    value.getPosition().y + 0.5 + value.getOffsetY(),
                    value.getPosition().z + 0.5 + value.getOffsetZ());

            // The shared scale is written only when decal scaling is on, the entry has a non-empty
            // path and it is within 15 blocks. Example: with scale 1.2, an entry 10 blocks away
            // gets 1.2; at 16 blocks it gets 1.0.
            if (RenderSettings.decalScaling && value.getPath() != null && !value.getPath().isEmpty() && distance <= 15) {
                buffer.put(scale);
            } else {
                buffer.put(1.0f);
            }
        }
        buffer.flip();
        return buffer;
    }

    private static int classifyDecal(DecalEntry entry) {
        // Returns 999 for null, 2 for decal-like names and 1 for see-through names, otherwise 0.
        // The name is lowercased, and the decal words are checked first, so "Glass_Decal" gives 2.
        if (entry == null) return 999;
        String name = entry.getName().toLowerCase();
        if (name.contains("decal") || name.contains("overlay")
                || name.contains("sticker") || name.contains("poster")) return 2;
        if (name.contains("glass") || name.contains("water") || name.contains("transparent")) return 1;
        return 0;
    }

    public static FloatBuffer toLightBuffer(Collection<DecalEntry> values) {
        //Put values into float buffer
        FloatBuffer buffer;
        // Two floats per entry: block light first, then sky light.
        buffer = BufferUtils.createFloatBuffer(2 * values.size());
        for (DecalEntry value : new ArrayList<DecalEntry>(values)) {
            // The (int) cast truncates toward zero, not down. Example: x = -3.7 gives -3.2, then
            // -3, while 2.7 gives 3.2, then 3.
            int x = (int)(value.getPosition().x + 0.5);
            int y = (int)(value.getPosition().y + 0.5);
            int z = (int)(value.getPosition().z + 0.5);
            // Echantillonne la lumiere a la position, puis au-dessus et au-dessous si elle est nulle.
            int wordLightUnder = Minecraft.getMinecraft().theWorld.getLightBrightnessForSkyBlocks(x, y, z, 0);
            if (wordLightUnder == 0) {
                wordLightUnder = Minecraft.getMinecraft().theWorld.getLightBrightnessForSkyBlocks(x, y + 1, z, 0);
                if (wordLightUnder == 0) {
                    wordLightUnder = Minecraft.getMinecraft().theWorld.getLightBrightnessForSkyBlocks(x, y - 1, z, 0);
                }
            }
            // Sky light is read from bits 20 to 23 and block light from bits 4 to 7 of the packed
            // value. Each is divided by 15, raised by 0.1 and capped at 0.9. Example: level 15
            // gives 1.1, capped to 0.9; level 0 gives 0.1.
            float skyLight = ((wordLightUnder >> 20) & 0xF) / 15.0f;
            buffer.put(Math.min(1.0f, Math.min(0.1f + ((wordLightUnder >> 4) & 0xF) / 15.0f, 0.9f)));
            buffer.put(Math.min(1.0f, Math.min(0.1f + skyLight, 0.9f)));
        }
        buffer.flip();
        return buffer;
    }


    /**
     * A texture that is already loaded is bound at once. Otherwise a load is queued only when the
     * whole queue is empty, so at most one load is pending, and other requests must call again on
     * later frames. Nothing is bound while a texture is not yet loaded.
     */
    public static void registerTexture(String fallbackSamplerName, String resource) {
        if (ResourceCache.loaded.containsKey(resource)) {
            ResourceCache.loaded.get(resource).bind();
        } else if (!LoadQueue.pending.containsKey(resource) && LoadQueue.pending.size() == 0) {
            LoadQueue.add(resource, new TextureResource(fallbackSamplerName, resource));
        }
    }

    /**
     * Works like registerTexture on the texture map and its own queue. The load path is built from
     * the name, so "stone" loads "textures/stone.dds".
     */
    public static void loadTexture(String resource) {
        if (ResourceCache.textures.containsKey(resource)) {
            TextureBinder.bind(ResourceCache.textures.get(resource));
        } else if (!LoadQueue.pendingTextures.containsKey(resource) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(resource, new TextureResource("resources", "textures/" + resource + ".dds"));
        }
    }


    /**
     * Only a cached texture marks the request ready and binds to texture unit 2. When the texture
     * is not cached, the request's ready flag is left untouched and at most one load is queued.
     */
    public static void loadRequestedTexture(String resource, TextureRequest request) {
        if (ResourceCache.textures.containsKey(resource)) {
            request.setReady(true);
            TextureBinder.bindToUnit(ResourceCache.textures.get(resource), GL13.GL_TEXTURE2);
        } else if (!LoadQueue.pendingTextures.containsKey(resource) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.addTexture(resource, new TextureResource("resources", "textures/" + resource + ".dds"));
        }
    }
}
