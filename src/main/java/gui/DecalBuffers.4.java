package gui;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.BufferUtils;

public class DecalBuffers {
   
    public static DecalEntry sharedEntry;
    public static LinkedList<DecalEntry> entries = new LinkedList<>();
    
    
    public static Vector3f tmpVector = new Vector3f();
    
    public static LinkedList<DecalEntry> pendingEntries = new LinkedList<>();

    public static float scale = 1.0f;

    
    public static DecalSlot decalSlot;


    public static Matrix4f[] getMatrices(Collection<DecalEntry> entries) {
        ArrayList<Matrix4f> list = new ArrayList<>();
        for (DecalEntry entry : entries) {
            // Order follows the collection, so the matrix and scale arrays stay parallel.
            list.add(entry.getMatrix());
        }
        return list.toArray(new Matrix4f[0]);
    }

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
        buffer = BufferUtils.createFloatBuffer(16 * floats.length);
        for (Float f : floats) {
            buffer.put(f.floatValue());
        }
        // After the flip, the limit equals the number of values written, so only those are read.
        buffer.flip();
        return buffer;
    }

    public static FloatBuffer toMatrixBuffer(Matrix4f[] matrices) {
        //Put values into float buffer
        FloatBuffer buffer;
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
        for (DecalEntry value : new ArrayList<DecalEntry>(values)) {
            double distance = game.player.distanceTo(value.getPosition().x + 0.5 + value.getOffsetX(),
                    value.getPosition().y + 0.5 + value.getOffsetY(),
                    value.getPosition().z + 0.5 + value.getOffsetZ());

            // Scaling applies only with the setting on, a non-empty path, and the player within 15
            // units of the offset centre.
            if (game.settings.decalScaling && value.getPath() != null && !value.getPath().isEmpty() && distance <= 15) {
                buffer.put(scale);
            } else {
                buffer.put(1.0f);
            }
        }
        buffer.flip();
        return buffer;
    }

    private static int classifyDecal(DecalEntry entry) {
        if (entry == null) return 999;
        String name = entry.getName().toLowerCase();
        // The first match wins, so "glass decal" gives 2. A null entry gives 999.
        if (name.contains("decal") || name.contains("overlay")
                || name.contains("sticker") || name.contains("poster")) return 2;
        if (name.contains("glass") || name.contains("water") || name.contains("transparent")) return 1;
        return 0;
    }

    public static FloatBuffer toLightBuffer(Collection<DecalEntry> values) {
        //Put values into float buffer
        FloatBuffer buffer;
        // Two floats per entry, block light then sky light.
        buffer = BufferUtils.createFloatBuffer(2 * values.size());
        for (DecalEntry value : new ArrayList<DecalEntry>(values)) {
            int x = (int)(value.getPosition().x + 0.5);
            int y = (int)(value.getPosition().y + 0.5);
            int z = (int)(value.getPosition().z + 0.5);
            // Echantillonne la lumiere a la position, puis au-dessus et au-dessous si elle est nulle.
            int wordLightUnder = game.world.sampleLight(x, y, z, 0);
            // The space above is tried only when the first sample is 0, and the space below only
            // when both are 0.
            if (wordLightUnder == 0) {
                wordLightUnder = game.world.sampleLight(x, y + 1, z, 0);
                if (wordLightUnder == 0) {
                    wordLightUnder = game.world.sampleLight(x, y - 1, z, 0);
                }
            }
            float skyLight = ((wordLightUnder >> 20) & 0xF) / 15.0f;
            // Block light is read from bits 4-7 and sky light from bits 20-23, each scaled to
            // 0..1, raised by 0.1 and capped at 0.9. A nibble of 0 gives 0.1, and 15 gives 1.1,
            // which is capped to 0.9.
            buffer.put(Math.min(1.0f, Math.min(0.1f + ((wordLightUnder >> 4) & 0xF) / 15.0f, 0.9f)));
            buffer.put(Math.min(1.0f, Math.min(0.1f + skyLight, 0.9f)));
        }
        buffer.flip();
        return buffer;
    }


    public static void registerTexture(String fallbackSamplerName, String resource) {
        if (ResourceCache.resources.containsKey(resource)) {
            ResourceCache.resources.get(resource).bind();
        } else if (!LoadQueue.pendingResources.containsKey(resource) && LoadQueue.pendingResources.size() == 0) {
            LoadQueue.queueResource(resource, new TextureResource(fallbackSamplerName, resource));
        }
    }

    public static void loadTexture(String resource) {
        if (ResourceCache.textures.containsKey(resource)) {
            TextureBinder.bind(ResourceCache.textures.get(resource));
        } else if (!LoadQueue.pendingTextures.containsKey(resource) && LoadQueue.pendingTextures.size() == 0) {
            // For example, "stone" loads "textures/stone.dds".
            LoadQueue.queueTexture(resource, new TextureResource("resources", "textures/" + resource + ".dds"));
        }
    }


    public static void loadRequestedTexture(String resource, TextureRequest request) {
        if (ResourceCache.textures.containsKey(resource)) {
            // Ready is set only when the texture is cached, never when the load is merely queued.
            request.setReady(true);
            // 33986 = GL_TEXTURE2
            TextureBinder.bindToUnit(ResourceCache.textures.get(resource), 33986);
        } else if (!LoadQueue.pendingTextures.containsKey(resource) && LoadQueue.pendingTextures.size() == 0) {
            LoadQueue.queueTexture(resource, new TextureResource("resources", "textures/" + resource + ".dds"));
        }
    }


}
