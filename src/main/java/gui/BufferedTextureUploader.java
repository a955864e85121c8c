package gui;

import java.nio.IntBuffer;

import net.minecraft.client.renderer.texture.AbstractTexture;
import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;

/**
 * The buffered way of sending a texture to GL: its storage is made once (uploadTexture), then
 * its pixels (packed ARGB ints) are written into it through a buffer (uploadSubTexture).
 */
public class BufferedTextureUploader {

    public static void uploadTexture(int textureId, int width, int height, AbstractTexture texture) {
        DirectTextureUploader.uploadTextureSimple(textureId, width, height);
    }

    public static void uploadSubTexture(int textureId, int[] pixels, int width, int height, AbstractTexture texture) {
        IntBuffer buffer = BufferUtils.createIntBuffer(width * height);
        for (int i = 0; i < width * height; i++) {
            int argb = pixels[i];
            // RGBA bytes in memory order, read back as one int each on a little-endian machine
            buffer.put((argb & 0xFF00FF00) | (argb & 0xFF) << 16 | (argb >> 16 & 0xFF));
        }
        buffer.flip();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
    }
}
