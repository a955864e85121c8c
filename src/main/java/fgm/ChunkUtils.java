package fgm;

public class ChunkUtils {
    public static int getWidth(ChunkSize chunk) {
        return chunk.width;
    }

    public static int getHeight(ChunkSize chunk) {
        // Height is read from height2, while width comes from width.
        return chunk.height2;
    }
}
