/*
 * Copies the current framebuffer into Java memory as width × height RGBA bytes through an OpenGL
 * pixel pack buffer: the constructor allocates it, readPixels fills, maps and copies it, and
 * delete frees it.
 */
package gui;

import java.nio.ByteBuffer;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL15;
import org.lwjglx.opengl.GL21;

@Getter
@Setter
public class PixelBuffer {
    private int width;
    private int height;
    private int bufferId;

    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        // Four bytes per pixel, so 640 × 480 gives 1,228,800 bytes.
        int bufferSize = width * height * 4; // RGBA
        bufferId = GL15.glGenBuffers();
        GL15.glBindBuffer(GL21.GL_PIXEL_PACK_BUFFER, bufferId);
        GL15.glBufferData(GL21.GL_PIXEL_PACK_BUFFER, bufferSize, GL15.GL_STREAM_READ);
        GL15.glBindBuffer(GL21.GL_PIXEL_PACK_BUFFER, 0);
    }

    public ByteBuffer readPixels() {
        int bufferSize = width * height * 4; // RGBA
        GL15.glBindBuffer(GL21.GL_PIXEL_PACK_BUFFER, bufferId);
        // Storage is reallocated on each read using the current width and height, so values
        // changed through the setters take effect here.
        GL15.glBufferData(GL21.GL_PIXEL_PACK_BUFFER, bufferSize, GL15.GL_STREAM_READ);
        // Reads the framebuffer into the bound pixel pack buffer at offset 0
        GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, 0L);
        ByteBuffer pixelBuffer = GL15.glMapBuffer(GL21.GL_PIXEL_PACK_BUFFER, GL15.GL_READ_ONLY, null);
        ByteBuffer buffer = BufferUtils.createByteBuffer(bufferSize);
        // If mapping fails, the returned buffer is neither filled nor flipped.
        if (pixelBuffer != null) {
            buffer.put(pixelBuffer);
            buffer.flip();
            GL15.glUnmapBuffer(GL21.GL_PIXEL_PACK_BUFFER);
        }
        // Unbinding lets later pixel reads target client memory again.
        GL15.glBindBuffer(GL21.GL_PIXEL_PACK_BUFFER, 0);
        return buffer;
    }

    public void delete() {
        GL15.glDeleteBuffers(bufferId);
    }
}
