/*
 * Mutable record tying a weakly held TextureHolder to a slot number and per-slot arrays.
 */
package gui;

import java.lang.ref.WeakReference;

class SlotEntry {
    /**
     * Weak reference, so get() may return null once the holder is collected.
     */
    public WeakReference<TextureHolder> textureRef;
    public int slot;
    public ChunkVisitor[] chunkVisitors;
    public KitRank[] kitRanks;
    public boolean variant;
}
