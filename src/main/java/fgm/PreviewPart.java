package fgm;

import org.joml.Matrix4f;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.util.AxisAlignedBB;

/**
 * A part of a schematic preview (SchematicPreviewRenderer): the model mesh it draws, where it stands
 * from the schematic's origin and its yaw, the world box it takes, whether it is hidden, and the
 * error and changed flag its editor shows.
 */
@Getter
@Setter
public class PreviewPart {
    public float x;
    public float y;
    public float z;
    private float yaw;
    private String mesh;
    private AxisAlignedBB bounds;
    private boolean hidden;
    private String error;
    private boolean dirty;

    /** Where its mesh is drawn: at its box, turned by its yaw (degrees). */
    public Matrix4f getTransform() {
        Matrix4f matrix = new Matrix4f();
        if (bounds != null) {
            matrix.translate((float) bounds.minX, (float) bounds.minY, (float) bounds.minZ);
        }
        return matrix.rotateY((float) Math.toRadians(yaw));
    }
}
