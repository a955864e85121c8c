package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The running count and byte size of the packets of one kind, by packet id (NetStatTracker keeps
 * one for channel packets and one for legacy packets). Packets may be counted from the network
 * threads while the statistics are read elsewhere, so every method holds the tracker's lock.
 */
public class PacketTracker {
    private final Map<Integer, ChunkSizeStats> stats = new HashMap<Integer, ChunkSizeStats>();

    public synchronized void add(int packetId, long size) {
        ChunkSizeStats current = stats.get(packetId);
        stats.put(packetId, (current == null ? ChunkSizeStats.EMPTY : current).add(size));
    }

    public synchronized long getTotalCount() {
        long count = 0;
        for (ChunkSizeStats s : stats.values()) count += s.getCount();
        return count;
    }

    public synchronized long getTotalSize() {
        long size = 0;
        for (ChunkSizeStats s : stats.values()) size += s.getTotalBytes();
        return size;
    }

    /** The id counted most often, or null before any packet was counted. */
    public synchronized PacketStat getTopByCount() {
        Map.Entry<Integer, ChunkSizeStats> top = null;
        for (Map.Entry<Integer, ChunkSizeStats> e : stats.entrySet()) {
            if (top == null || e.getValue().getCount() > top.getValue().getCount()) top = e;
        }
        return top == null ? null : new PacketStat(top.getKey(), top.getValue());
    }

    /** The id with the most bytes, or null before any packet was counted. */
    public synchronized PacketStat getTopBySize() {
        Map.Entry<Integer, ChunkSizeStats> top = null;
        for (Map.Entry<Integer, ChunkSizeStats> e : stats.entrySet()) {
            if (top == null || e.getValue().getTotalBytes() > top.getValue().getTotalBytes()) top = e;
        }
        return top == null ? null : new PacketStat(top.getKey(), top.getValue());
    }

    /** The statistics of one packet id, or null when none of it was counted. */
    public synchronized PacketStat getStat(int packetId) {
        ChunkSizeStats s = stats.get(packetId);
        return s == null ? null : new PacketStat(packetId, s);
    }
}
