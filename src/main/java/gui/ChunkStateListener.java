/*
 * Declares ten callbacks; apply takes a ChunkKey, a tile list and four ints and returns a
 * ChunkResult.
 */
package gui;

import java.util.List;

public interface ChunkStateListener {
    void refresh();

    ChunkResult apply(ChunkKey key, List tiles, int i, int j, int k, int l);

    void clear(ChunkEntry entry, ChunkHandle handle);

    void reset();

    boolean contains(ChunkEntry entry, ChunkHandle handle, boolean b);

    void flush();

    void sync();

    void update();

    void release();

    void dispose();
}
