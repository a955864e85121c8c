package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.joml.Vector3d;
import org.joml.Vector3f;

@Builder
@AllArgsConstructor
@Data
public class Alignment implements Component {
    private Vector3d align;
    private Vector3d origin;
    private Vector3f offset;

    /** Text set at the top or the bottom of its box, centred across. */
    public static final Alignment TOP = new Alignment(new Vector3d(0.5, 0.0, 0.0), new Vector3d(0.5, 0.0, 0.0), null);
    public static final Alignment BOTTOM = new Alignment(new Vector3d(0.5, 1.0, 0.0), new Vector3d(0.5, 1.0, 0.0), null);

    /**
     * Returns a new vector built through Dimens.toFloat on each call, or null when no offset is
     * set.
     */
    public Vector3f getOffset() {
        if (offset == null) {
            return null;
        } else {
            return new Vector3f(Dimens.toFloat(offset.x), Dimens.toFloat(offset.y), Dimens.toFloat(offset.z));
        }
    }
}
