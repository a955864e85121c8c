package gui;

import java.nio.ByteBuffer;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;

/**
 * A procedurally-generated OpenGL texture holding a {@code width} x {@code height} RGB image.
 * <p>
 * The texture handle is allocated with {@code glGenTextures} on construction and released via {@link #dispose()}.
 */
public class GlTexture implements GlTextureResource {
    private int textureId;
    private int mipLevel;

    public GlTexture(int width, int height) {
        this.textureId = GL11.glGenTextures();
        this.mipLevel = 15;

        byte[] pixels = createPixels(width, height);
        ByteBuffer buffer = BufferUtils.createByteBuffer(pixels.length);
        buffer.put(pixels);
        // Flip sets position to zero and limit to the data length; unflipped, the buffer would
        // have no bytes remaining for the upload to read.
        buffer.flip();

        // The upload and parameter calls act on whatever texture is bound, so this one must be
        // bound first.
        GlTextures.bindTexture(this.textureId);

        // Rows are tightly packed, so unpack alignment is set to one for the upload and restored after.
        int previousAlignment = GL11.glGetInteger(GL11.GL_UNPACK_ALIGNMENT);
        GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, width, height, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, buffer);
        GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, previousAlignment);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);

        // Unbinding keeps later texture calls from changing this texture.
        GlTextures.bindTexture(0);
    }

    /** The GL texture handle, valid until {@link #dispose()}. */
    public int getTextureId() {
        return textureId;
    }

    @Override
    public void dispose() {
        GlTextures.deleteTexture(this.textureId);
        // After disposal both getters return zero instead of the released handle.
        this.textureId = 0;
    }

    /**
     * Deterministic xorshift hash: a pure function of its input, so a texture can be regenerated from nothing but its
     * dimensions with no stored pixel data and no external randomness.
     */
    private int nextHash(int value) {
        int value2 = value ^ value << 13;
        int value3 = value2 ^ value2 >> 17;
        return value3 ^ value3 << 5;
    }

    private byte pixelByte(int x, int y, int channel) {
        int value = nextHash((nextHash(x) + nextHash(19 * y)) * nextHash(23 * channel) - channel);
        // Java's remainder keeps the sign, so results span -127 to 127.
        return (byte) (value % 128);
    }

    /** Builds the RGB pixel data procedurally, one byte triple at a time, row by row. */
    private byte[] createPixels(int width, int height) {
        // Three bytes per pixel: a 4x2 image needs 24 bytes.
        byte[] data = new byte[width * height * 3];
        int index = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int channel = 1; channel < 4; channel++) {
                    data[index++] = pixelByte(x, y, channel);
                }
            }
        }

        return data;
    }

    @Override
    public int getGlHandle() {
        return textureId;
    }

    @Override
    public int getMipLevel() {
        return mipLevel;
    }
}
