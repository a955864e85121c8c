package gui;

/**
 * Draws a sprite over a width by height area from the screen's top left corner.
 */
public final class SpriteRenderer {
    private static final SpriteRenderer instance = new SpriteRenderer();
    /** The sprite handlers drawn this frame, and those drawn with their overlay. */
    private final java.util.List<SpriteHandler> drawn = new java.util.ArrayList<>();
    private final java.util.List<SpriteHandler> overlays = new java.util.ArrayList<>();

    private SpriteRenderer() {
    }

    public static SpriteRenderer getInstance() {
        return instance;
    }

    public void draw(SpriteHandler handler) {
        if (handler == null) return;
        handler.markDrawn();
        if (!drawn.contains(handler)) drawn.add(handler);
    }

    public void drawOverlay(SpriteHandler handler) {
        if (handler != null && !overlays.contains(handler)) overlays.add(handler);
    }

    public java.util.List<SpriteHandler> getDrawn() {
        return drawn;
    }

    public java.util.List<SpriteHandler> getOverlays() {
        return overlays;
    }

    public static void draw(int width, int height, TextureSprite sprite) {
        Drawer.drawTexture(sprite.texture, 0, 0, width, height);
    }
}
