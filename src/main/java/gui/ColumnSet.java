package gui;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of block positions (x, y, z), as the client keeps its columns (ModClient.columns).
 */
public class ColumnSet {
    private final Set<Long> positions = new HashSet<>();

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    public void add(int x, int y, int z) {
        positions.add(key(x, y, z));
    }

    public void remove(int x, int y, int z) {
        positions.remove(key(x, y, z));
    }

    public boolean contains(int x, int y, int z) {
        return positions.contains(key(x, y, z));
    }
}
