package gui;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import net.minecraft.util.AxisAlignedBB;

/** One box of a model's collision set, in model units: its lowest and highest corner. */
public class Coords {
    private final Vector3f min;
    private final Vector3f max;

    public Coords(Vector3f min, Vector3f max) {
        this.min = min;
        this.max = max;
    }

    /** The box moved by the matrix and then to the offset, as a world box. */
    public AxisAlignedBB getTransformedBounds(Matrix4f transform, Vector3f offset) {
        Vector3f a = transform.transformPosition(new Vector3f(min)).add(offset);
        Vector3f b = transform.transformPosition(new Vector3f(max)).add(offset);
        return AxisAlignedBB.getBoundingBox(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z),
                Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
    }
}
