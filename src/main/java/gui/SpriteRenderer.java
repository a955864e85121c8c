package gui;

/**
 * Draws a sprite over a width by height area from the screen's top left corner.
 */
public final class SpriteRenderer {
    private SpriteRenderer() {
    }

    public static void draw(int width, int height, TextureSprite sprite) {
        Drawer.drawTexture(sprite.texture, 0, 0, width, height);
    }
}
