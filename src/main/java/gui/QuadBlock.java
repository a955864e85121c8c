package gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A block as ChunkRenderer draws it: its quads by column index and face, the entries of its faces
 * at places, its own index, and the face index (-1: its faces take the chunk's block id).
 */
public class QuadBlock {
    public int faceIndex = -1;
    private final int blockIndex;
    private final Map<Integer, List<Quad>> quads = new HashMap<>();
    private final Map<Long, BlockEntry> entries = new HashMap<>();

    public QuadBlock(int blockIndex) {
        this.blockIndex = blockIndex;
    }

    public int getBlockIndex() {
        return blockIndex;
    }

    public void addQuad(int index, int face, Quad quad) {
        quads.computeIfAbsent(index * 6 + face, k -> new ArrayList<>()).add(quad);
    }

    /** The quads of the face (0 to 5) at the column index; none when it has none. */
    public List<Quad> getQuads(int index, int face) {
        List<Quad> list = quads.get(index * 6 + face);
        return list == null ? Collections.<Quad>emptyList() : list;
    }

    public void setEntry(int x, int y, int z, int face, BlockEntry entry) {
        entries.put(BlockIndex.getIndex(x, y, z) * 6 + face, entry);
    }

    /** The entry of the face at (x, y, z); null when none was set. */
    public BlockEntry getEntry(int x, int y, int z, int face) {
        return entries.get(BlockIndex.getIndex(x, y, z) * 6 + face);
    }
}
