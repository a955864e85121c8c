package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.joml.Matrix4f;

/**
 * One item of a shape layer: the collision model it names (or its own shape when none is
 * registered), its placement matrix, scale, rotation about Y in degrees and height offset.
 */
@Getter
@AllArgsConstructor
public class LayerItem {
    private final String modelName;
    private final ShapeEntry shape;
    private final Matrix4f matrix;
    private final float scale;
    private final float rotation;
    private final float offsetY;
}
