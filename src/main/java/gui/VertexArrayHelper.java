/*
 * Static helpers for vertex data: a table giving each FaceDirection its slot in a fixed face
 * order, coordinate wrapping and bit packing, and OpenGL setup of a vertex array with eight
 * attributes in one 72-byte interleaved layout. enableAttributes and disableAttributes toggle the
 * same indices that setupVertexAttributes configures.
 */
package gui;

import java.util.Arrays;
import java.util.Comparator;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL15;
import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;

public class VertexArrayHelper {
    // All possible face directions including neighbor directions and NONE
    public static final FaceDirection[] FACE_ORDER = {
            FaceDirection.NONE, FaceDirection.POSITIVE_Y,
            FaceDirection.POSITIVE_X, FaceDirection.POSITIVE_Z,
            FaceDirection.NEGATIVE_X, FaceDirection.NEGATIVE_Z,
            FaceDirection.NEGATIVE_Y
    };

    // Map FaceDirection enum ordinal to our calculation order
    public static final int[] FACE_INDEX_MAP = new int[FaceDirection.values().length];

    static {
        // Initialize face index mapping
        for (int i = 0; i < FaceDirection.values().length; i++) {
            // indexOf compares by equals, so POSITIVE_X, for example, gets slot 2.
            int index = Arrays.asList(FACE_ORDER).indexOf(FaceDirection.values()[i]);
            // Values absent from FACE_ORDER get slot 0, so the table never holds -1.
            if (index == -1)
                index = 0; // Default to NONE for safety
            FACE_INDEX_MAP[i] = index;
        }
    }

    /**
     * Evaluates to (15 << 20) | (15 << 4) = 15728880.
     */
    public static final int DEFAULT_SIZE = packCoords(15, 15);

    public static final int INVALID_INDEX = -1;

    /**
     * Subtracts floor(coord / 1024) * 1024, landing in [0, 1024); -10 gives 1014 and 2050 gives 2.
     */
    public static float wrapCoordinate(double coord) {
        return (float) (coord - Math.floor(coord / 1024.0) * 64.0 * 16.0);
    }

    /**
     * x starts at bit 20 and y at bit 4, leaving the low four bits zero; y of 65536 or more
     * overlaps the bits of x.
     */
    public static int packCoords(int x, int y) {
        return (x << 20) | (y << 4);
    }

    public static int createVertexArray() {
        int vaoId = GL30.glGenVertexArrays();
        GL30.glBindVertexArray(vaoId);

        int vboId = GL15.glGenBuffers();
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, vboId);

        // Allocate a minimal placeholder buffer
        long bufferSize = 1L;
        // One byte holds less than a single 72-byte vertex.
        GL15.glBufferData(GL15.GL_ARRAY_BUFFER, bufferSize, GL15.GL_STATIC_DRAW);

        // Set up vertex attributes
        setupVertexAttributes();

        // The pointers above stored this buffer in the vertex array, so unbinding it now keeps
        // them; the array is unbound last.
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        GL30.glBindVertexArray(0);

        return vaoId;
    }

    public static void setupVertexAttributes() {
        // Offsets 0, 12, 20, 24, 28, 36, 48 and 64 end at 72, one whole vertex; the three shorts
        // at 28 end at 34, leaving two spare bytes.
        int stride = 72;

        // Position attribute
        GL20.glVertexAttribPointer(0, 3, GL11.GL_FLOAT, false, stride, 0L);
        GL20.glEnableVertexAttribArray(0);

        // Tex attribute
        GL20.glVertexAttribPointer(1, 2, GL11.GL_FLOAT, false, stride, 12L);
        GL20.glEnableVertexAttribArray(1);

        // Color attribute
        GL20.glVertexAttribPointer(2, 4, GL11.GL_UNSIGNED_BYTE, false, stride, 20L);
        // Color is not normalized, so the shader sees byte values 0 to 255.
        GL20.glEnableVertexAttribArray(2);

        // Light attribute
        GL20.glVertexAttribPointer(3, 2, GL11.GL_SHORT, false, stride, 24L);
        GL20.glEnableVertexAttribArray(3);

        GL20.glVertexAttribPointer(10, 3, GL11.GL_SHORT, false, stride, 28L);
        GL20.glEnableVertexAttribArray(10);

        // Normal attribute
        GL20.glVertexAttribPointer(4, 3, GL11.GL_FLOAT, false, stride, 36L);
        GL20.glEnableVertexAttribArray(4);

        // Tangent attribute
        GL20.glVertexAttribPointer(12, 4, GL11.GL_FLOAT, false, stride, 48L);
        GL20.glEnableVertexAttribArray(12);

        GL20.glVertexAttribPointer(11, 2, GL11.GL_FLOAT, false, stride, 64L);
        GL20.glEnableVertexAttribArray(11);
    }

    /**
     * This index list matches setupVertexAttributes and disableAttributes.
     */
    public static void enableAttributes() {
        GL20.glEnableVertexAttribArray(0);
        GL20.glEnableVertexAttribArray(1);
        GL20.glEnableVertexAttribArray(2);
        GL20.glEnableVertexAttribArray(3);
        GL20.glEnableVertexAttribArray(10);
        GL20.glEnableVertexAttribArray(4);
        GL20.glEnableVertexAttribArray(12);
        GL20.glEnableVertexAttribArray(11);
    }

    public static void disableAttributes() {
        GL20.glDisableVertexAttribArray(0);
        GL20.glDisableVertexAttribArray(1);
        GL20.glDisableVertexAttribArray(2);
        GL20.glDisableVertexAttribArray(3);
        GL20.glDisableVertexAttribArray(10);
        GL20.glDisableVertexAttribArray(4);
        GL20.glDisableVertexAttribArray(12);
        GL20.glDisableVertexAttribArray(11);
    }

    // Every chunk is treated as visible
    public static boolean isVisible(ChunkHandle chunk, ChunkBounds bounds) {
        return true;
    }
}
