package gui;

import java.nio.ByteBuffer;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;

/**
 * Sends a texture's pixels (packed ARGB ints) to GL in one call.
 */
public class DirectTextureUploader {

    /** Makes room for a texture of that size, transparent black. */
    public static void uploadTextureSimple(int textureId, int width, int height) {
        uploadTextureSimple(textureId, new int[width * height], width, height);
    }

    public static void uploadTextureSimple(int textureId, int[] pixels, int width, int height) {
        ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);
        for (int i = 0; i < width * height; i++) {
            int argb = pixels[i];
            buffer.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
        }
        buffer.flip();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
    }
}
