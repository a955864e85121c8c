package fgm;

import org.lwjglx.opengl.GL11;

/**
 * A GL texture that LoadQueue has loaded and ResourceCache keeps by name.
 */
public class Texture {

    private final int id;
    /** As a widget shows it: hidden, whether it is bound already, and its alpha. */
    public boolean hidden;
    public boolean enabled;
    public float alpha = 1.0F;

    public Texture(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** Binds it as the 2D texture of the active unit. */
    public void bindTexture() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }

    /** The texture of that path: the loaded one, or a blank (id 0) while it is not loaded. */
    public static Texture fromTexture(String path) {
        Texture texture = of(path);
        return texture != null ? texture : new Texture(0);
    }

    /** The texture loaded under that path; null while it is not loaded. */
    public static Texture of(String path) {
        return ResourceCache.textures.get(path);
    }
}
