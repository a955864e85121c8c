// Stand-in for Minecraft's NBTSizeTracker (net.minecraft.nbt): a limit on how many bits of tag
// data one read may take.
package net.minecraft.nbt;

public class NBTSizeTracker {
    private final long max;
    private long read;

    public NBTSizeTracker(long maxBits) {
        max = maxBits;
    }

    /** Counts bits read; too many end the read. */
    public void func_152450_a(long bits) {
        read += bits;
        if (read > max) throw new RuntimeException("Tried to read NBT tag that was too big; tried to allocate: " + read + " bits; max allowed: " + max);
    }
}
