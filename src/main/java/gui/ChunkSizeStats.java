/*
 * Keeps an immutable running total of byte sizes; each add returns a new instance with a larger
 * total, a count one higher and a recomputed average, which toString reports.
 */
package gui;

class ChunkSizeStats {
    final long totalBytes;
    final int count;
    private final double averageBytes;
    private static final String CLASS_ID = "CL_00001893";
    /** Nothing added yet: the start of every running total. */
    static final ChunkSizeStats EMPTY = new ChunkSizeStats(0L, 0, 0.0D);

    private ChunkSizeStats(long totalBytes, int count, double averageBytes) {
        this.totalBytes = totalBytes;
        this.count = count;
        this.averageBytes = averageBytes;
    }

    public ChunkSizeStats add(long bytes) {
        // The average uses the new total and count, so it never divides by zero; from EMPTY,
        // add(100) then add(50) gives 150, 2, 75.0.
        return new ChunkSizeStats(bytes + totalBytes, count + 1, (double) (bytes + totalBytes) / (count + 1));
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "{" +
                "totalBytes=" + totalBytes +
                ", count=" + count +
                ", averageBytes=" + averageBytes +
                '}';
    }
}
