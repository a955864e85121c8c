/*
 * Holds a chunk's X and Z coordinates, a dimension number and a text label, and turns them into
 * one semicolon-separated string and back.
 */
package gui;

public class ChunkKey {
    private int chunkX;
    private int chunkZ;
    private int dimension;
    private String label;

    public ChunkKey(int chunkX, int chunkZ, int dimension, String label) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.dimension = dimension;
        this.label = label;
    }

    public int getChunkX() {
        return chunkX;
    }

    public int getChunkZ() {
        return chunkZ;
    }

    public int getDimension() {
        return dimension;
    }

    public String getLabel() {
        return label;
    }

    public static String serialize(ChunkKey key) {
        return key.getChunkX() + ";" + key.getChunkZ() + ";" + key.getDimension() + ";" + key.getLabel();
    }

    public static ChunkKey deserialize(String s) {
        // A limit of 4 keeps any semicolons in the label within the last part, so "1;-2;0;a;b"
        // gives the label "a;b".
        String[] ss = s.split(";", 4);
        return new ChunkKey(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]), Integer.parseInt(ss[2]), ss[3]);
    }
}
