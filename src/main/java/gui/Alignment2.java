package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.joml.Vector3f;

/**
 * Where an element's text or style is placed: a position (x, y and z) inside the element, as the
 * question mark and equipment slot builders give it.
 */
@Builder
@Getter
@AllArgsConstructor
public class Alignment2 {
    /** Centred in its box. */
    public static final Alignment2 CENTER = new Alignment2(new Vector3f(0.5F, 0.5F, 0.0F));

    private Vector3f position;

    /** The builder of a slot's placement: where the picker's slots are placed (setPath). */
    public static Alignment2Builder createSlot() {
        return builder();
    }

    public static class Alignment2Builder {
        public Alignment2Builder setPath(Vector3f path) {
            return position(path);
        }
    }
}
