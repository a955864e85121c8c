package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.joml.Vector3d;
import org.joml.Vector3f;

@Builder
@AllArgsConstructor
@Data
public class Alignment implements Layout {
    private Vector3d align;
    private Vector3d origin;
    private Vector3f offset;

    /**
     * Returns a new vector built through Scale.toFloat on each call, or null when no offset is
     * set.
     */
    public Vector3f getOffset() {
        if (offset == null) {
            return null;
        } else {
            return new Vector3f(Scale.toFloat(offset.x), Scale.toFloat(offset.y), Scale.toFloat(offset.z));
        }
    }
}
