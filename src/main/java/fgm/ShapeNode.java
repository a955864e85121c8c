package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One placed layer item in the collision thread's queue: its shapes (the first one its root) and
 * where the layer puts it.
 */
@Setter
public class ShapeNode implements SafeQueue.Entry {
    @Getter
    public final List<ShapeEntry> shapes = new ArrayList<>();
    private float offsetX;
    private float offsetY;
    private float scale = 1.0F;
    private float rotation;

    public ShapeNode(ShapeEntry root) {
        shapes.add(root);
    }

    /** The box around all its shapes, moved by its offsets. */
    @Override
    public Aabb getBounds() {
        Aabb box = null;
        for (ShapeEntry shape : shapes) {
            Aabb b = shape.getBounds();
            if (b == null)
                continue;
            box = box == null ? b : new Aabb(Math.min(box.minX, b.minX), Math.min(box.minY, b.minY),
                    Math.min(box.minZ, b.minZ), Math.max(box.maxX, b.maxX), Math.max(box.maxY, b.maxY),
                    Math.max(box.maxZ, b.maxZ));
        }
        if (box == null)
            return null;
        return new Aabb(box.minX + offsetX, box.minY + offsetY, box.minZ, box.maxX + offsetX,
                box.maxY + offsetY, box.maxZ);
    }
}
