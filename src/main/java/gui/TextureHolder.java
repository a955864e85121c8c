package gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.renderer.texture.TextureUtil;

/**
 * Holds a texture; gui.SlotEntry keeps a weak reference to one. Its image is read (load) before
 * it is uploaded into the holder's GL texture, and dropped (release) once uploaded.
 */
public class TextureHolder {
    private BufferedImage image;
    private int glId = -1;

    public void load(InputStream in) throws IOException {
        image = TextureUtil.readBufferedImage(in);
    }

    public BufferedImage getImage() {
        return image;
    }

    /** The GL texture it is uploaded into, made on first use. */
    public int getGlId() {
        if (glId == -1) {
            glId = org.lwjglx.opengl.GL11.glGenTextures();
        }
        return glId;
    }

    public void release() {
        image = null;
    }
}
