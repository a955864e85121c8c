package gui;

/**
 * A component of a GUI entity that is drawn, such as an Image.
 */
public interface Drawable {

    /** Brings the component up to the frame about to be drawn; nothing unless it animates. */
    default void update(fgm.FrameInfo frame) {
    }
}
