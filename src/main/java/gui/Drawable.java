package gui;

/**
 * A component of a GUI entity that is drawn, such as an Image.
 */
public interface Drawable {

    /** Brings the component up to the frame about to be drawn; nothing unless it animates. */
    default void update(fgm.FrameInfo frame) {
    }

    /** Draws it at the frame's mouse position. */
    default void draw(int mouseX, int mouseY, float partialTicks) {
    }

    /** Draws it over a screen. */
    default void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }
}
