package fgm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lwjglx.util.vector.Vector3f;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import gui.ModelEntry;

/**
 * The .obj models (ModelStore) that are loaded, by name and by asset; and the reading of a model's
 * asset into its named parts (groups), whose bounds the model takes.
 */
public class ModelCache {
    private static final Map<String, ModelStore> byName = new HashMap<>();
    private static final Map<ResourceLocation, ModelStore> byLocation = new HashMap<>();
    /** The parts read for each model and not yet taken by getPart. */
    private static final Map<ModelEntry, ModelPart> readParts = new HashMap<>();

    public static ModelStore get(String name) {
        return byName.get(name);
    }

    public static ModelStore get(ResourceLocation location) {
        return byLocation.get(location);
    }

    /**
     * Reads the model's .obj asset: one entry a group (o or g; the part before any is "default"),
     * its faces fanned into triangles; the model's minPoint and maxPoint become the bounds of its
     * vertices. Returns the entries in the file's order; getPart gives each one's part.
     */
    public static List<ModelEntry> createMinPoint(ModelStore store) throws IOException {
        List<float[]> vertices = new ArrayList<>();
        Map<String, List<Integer>> faces = new LinkedHashMap<>();
        String group = "default";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Minecraft.getMinecraft().getResourceManager().getResource(store.getLocation()).getInputStream(),
                StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] words = line.trim().split("\\s+");
                if (words[0].equals("v") && words.length >= 4) {
                    vertices.add(new float[] {Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3])});
                } else if ((words[0].equals("o") || words[0].equals("g")) && words.length >= 2) {
                    group = words[1];
                } else if (words[0].equals("f") && words.length >= 4) {
                    List<Integer> groupFaces = faces.computeIfAbsent(group, key -> new ArrayList<>());
                    int first = vertexIndex(words[1], vertices.size());
                    for (int i = 2; i + 1 < words.length; i++) {
                        groupFaces.add(first);
                        groupFaces.add(vertexIndex(words[i], vertices.size()));
                        groupFaces.add(vertexIndex(words[i + 1], vertices.size()));
                    }
                }
            }
        }
        Vector3f min = new Vector3f(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
        Vector3f max = new Vector3f(-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        float[] positions = new float[vertices.size() * 3];
        for (int i = 0; i < vertices.size(); i++) {
            float[] v = vertices.get(i);
            System.arraycopy(v, 0, positions, i * 3, 3);
            min.set(Math.min(min.x, v[0]), Math.min(min.y, v[1]), Math.min(min.z, v[2]));
            max.set(Math.max(max.x, v[0]), Math.max(max.y, v[1]), Math.max(max.z, v[2]));
        }
        if (!vertices.isEmpty()) {
            store.setMinPoint(min);
            store.setMaxPoint(max);
        }
        byName.put(store.name, store);
        byLocation.put(store.getLocation(), store);
        List<ModelEntry> entries = new ArrayList<>();
        for (Map.Entry<String, List<Integer>> part : faces.entrySet()) {
            ModelEntry entry = new ModelEntry();
            entry.setName(part.getKey());
            entry.setKey(store.name + "/" + part.getKey());
            int[] indices = new int[part.getValue().size()];
            for (int i = 0; i < indices.length; i++) {
                indices[i] = part.getValue().get(i);
            }
            readParts.put(entry, new ModelPart(positions, indices));
            entries.add(entry);
        }
        return entries;
    }

    /** The part read for the entry (each is taken once). */
    public static ModelPart getPart(ModelEntry entry) {
        return readParts.remove(entry);
    }

    /** Forgets the model. */
    public static void release(ModelStore store) {
        byName.remove(store.name);
        byLocation.remove(store.getLocation());
    }

    /** An .obj face corner ("7", "7/1", "7/1/3" or "-1") as a 0-based vertex index. */
    private static int vertexIndex(String corner, int vertexCount) {
        int index = Integer.parseInt(corner.split("/")[0]);
        return index < 0 ? vertexCount + index : index - 1;
    }
}
