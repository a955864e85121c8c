package gui;

/**
 * A texture that owns its GL name: the name, its mipmap level, and dispose to free it.
 */
public interface GlTextureResource {
    int getGlHandle();

    int getMipLevel();

    void dispose();
}
