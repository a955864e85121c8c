package fgm;

/**
 * A GL texture by its id.
 */
public class TextureHandle {
    public final int id;

    public TextureHandle(int id) {
        this.id = id;
    }
}
