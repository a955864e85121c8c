package fgm;

/** The size of a chunk area as ChunkUtils reads it: its width and its height. */
public class ChunkSize {
    public int width;
    public int height;
}
