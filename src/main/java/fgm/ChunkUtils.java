/*
 * Exposes a ChunkSize's width and height fields through static getters.
 */
package fgm;

public class ChunkUtils {
    public static int getWidth(ChunkSize chunk) {
        return chunk.width;
    }

    public static int getHeight(ChunkSize chunk) {
        return chunk.height;
    }
}
