/*
 * Keeps a static, insertion-ordered map from zone UUID to a colored Shape built from an FZone,
 * plus an enabled flag that the class only stores and exposes. add and addAll convert each zone
 * through toShape, which serializes the zone to NBT and reads coordinates from its "region"
 * compound according to the zone's shape type. Each color comes from the zone's UUID, so the same
 * zone always gets the same color.
 */
package gui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;
import net.minecraft.nbt.NBTTagCompound;

public class RegionCache {

    @Getter
    private static boolean enabled = false; // Default: disabled

    @Getter
    private static final Map<UUID, Shape> cache = new LinkedHashMap<>(); // iteration order: oldest added first

    public static void setEnabled(boolean enabled) {
        RegionCache.enabled = enabled;
    }

    public static Collection<Shape> getAll() {
        // This is a live view, so later adds and removes show through it.
        return cache.values();
    }

    public static boolean contains(UUID uuid) {
        return cache.containsKey(uuid);
    }

    public static void stopAll() {
        cache.clear();
    }

    public static void remove(UUID uuid) {
        cache.remove(uuid);
    }

    public static void add(FZone zone) {
        // The UUID is the map key, so a zone without one cannot be cached.
        if (zone == null || zone.getUuid() == null) return;

        Shape shape = toShape(zone);
        // An unsupported shape type gives null and nothing is stored, so any earlier entry under
        // that UUID is left in place.
        if (shape != null) {
            cache.put(zone.getUuid(), shape);
        }
    }

    public static void addAll(Collection<FZone> entries) {
        if (entries == null) return;

        for (FZone zone : entries) add(zone);
    }

    public static void removeAll(Collection<FZone> entries) {
        if (entries == null) return;

        for (FZone zone : entries) {
            if (zone != null) {
                // A zone with a null UUID gives remove(null), which removes nothing because add
                // never stores a null key.
                cache.remove(zone.getUuid());
            }
        }
    }

    private static Shape toShape(FZone zone) {
        NBTTagCompound root = new NBTTagCompound();
        // The zone is serialized first, and coordinates are then read back from its "region"
        // compound.
        zone.writeData(root);

        ShapeType type = zone.getShape();
        float[] col = colorFromUuid(zone.getUuid());

        NBTTagCompound region = root.getCompoundTag("region");
        // A null shape type throws NullPointerException here instead of reaching the default
        // branch.
        switch (type) {
            case CUBOID: {
                NBTTagCompound p1 = region.getCompoundTag("pos1");
                NBTTagCompound p2 = region.getCompoundTag("pos2");
                double x1 = p1.getDouble("x"), y1 = p1.getDouble("y"), z1 = p1.getDouble("z");
                double x2 = p2.getDouble("x"), y2 = p2.getDouble("y"), z2 = p2.getDouble("z");
                return Shape.cuboid(zone.getUuid(), x1, y1, z1, x2, y2, z2, col);
            }
            case CYLINDER: {
                // center={x,z}, radius={x,z}, minY, maxY
                NBTTagCompound c = region.getCompoundTag("center");
                NBTTagCompound r = region.getCompoundTag("radius");
                double cx = c.getDouble("x"), cz = c.getDouble("z");
                double rx = r.getDouble("x"), rz = r.getDouble("z");
                // minY and maxY sit directly in the region compound as ints, not inside center or
                // radius.
                int minY = region.getInteger("minY") , maxY = region.getInteger("maxY");
                return Shape.cylinder(zone.getUuid(), cx, cz, rx, rz, minY, maxY, col);
            }
            case ROTATE_RECTANGLE: {
                // point1, point2, length(int), height(int)
                NBTTagCompound p1 = region.getCompoundTag("point1");
                NBTTagCompound p2 = region.getCompoundTag("point2");
                int length = region.getInteger("length");
                int height = region.getInteger("height");
                double x1 = p1.getDouble("x"), y1 = p1.getDouble("y"), z1 = p1.getDouble("z");
                double x2 = p2.getDouble("x"), y2 = p2.getDouble("y"), z2 = p2.getDouble("z");
                return Shape.rotateRectangle(zone.getUuid(), x1, y1, z1, x2, y2, z2, length, height, col);
            }
            default: {
                return null;
            }
        }
    }

    // Derives a stable color from the UUID (RGB, alpha fixed at 0.6)
    private static float[] colorFromUuid(UUID uuid) {
        // Only the low 24 bits of the XOR are used. For example, if they are 0xFF8000, then r =
        // 1.0, g ≈ 0.502 and b = 0.
        long v = uuid.getLeastSignificantBits() ^ uuid.getMostSignificantBits();
        float r = ((v >> 16) & 0xFF) / 255.0f;
        float g = ((v >> 8) & 0xFF) / 255.0f;
        float b = (v & 0xFF) / 255.0f;
        float base = 0.2f; // avoid pure black
        // Each channel lands between 0.2 and 0.8, so the example gives 0.8, ≈0.501 and 0.2.
        return new float[]{0.6f * r + base, 0.6f * g + base, 0.6f * b + base, 0.6f};
    }


}
