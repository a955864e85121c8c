/*
 * Records how long each tile entity's tick work takes while the static enabled flag is set, and
 * keeps the last 100 durations per tile entity in a ring buffer. Callers pair startTiming and
 * endTiming around one tile entity's work. beginRecord remembers the key and start time in shared
 * instance state, and endRecord stores a sample only when the same key ends. The first start opens
 * a window, and a later start past windowStart plus windowNanos clears enabled. getDurations
 * returns copies of every buffer without the tail slot.
 */
package gui;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.MapMaker;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class TickProfiler {
    private static final TickProfiler instance = new TickProfiler();

    // Whether timings are recorded; switched off once the recording window
    // has elapsed.
    public static boolean enabled = false;
    public static long windowStart;
    // Length in nanoseconds of the recording window, counted from the first
    // recorded start.
    public static int windowNanos;

    // Must be weak
    private Map<TileEntity, int[]> durations;
    private Map<Entity, int[]> tagDurations;

    // Don't pin stale data in memory.
    private WeakReference<TileEntity> lastKey;
    private WeakReference<Entity> lastEntry;
    private long recordStart;

    private TickProfiler() {
        MapMaker builder = new MapMaker();
        builder.weakKeys();
        durations = builder.makeMap();
        tagDurations = builder.makeMap();
    }

    private void beginRecord(TileEntity key, long nanos) {
        // A zero windowStart means no window is open, so this start opens one; a start past the
        // window's end turns recording off and records nothing.
        if (windowStart == 0) {
            windowStart = nanos;
        } else if (windowStart + windowNanos < nanos) {
            enabled = false;
            windowStart = 0;
            return;
        }
        lastKey = new WeakReference<TileEntity>(key);
        recordStart = nanos;
    }

    private void endRecord(TileEntity key, long nanos) {
        // A missing or mismatched start, such as nested or interleaved timings or a collected key,
        // drops the sample and clears the pending start.
        if (lastKey == null || lastKey.get() != key) {
            lastKey = null;
            return;
        }
        int[] stats = durations.get(key);
        if (stats == null) {
            stats = new int[101];
            // Tail index is in the last element.
            durations.put(key, stats);
        }
        // Slots 0 to 99 hold durations and slot 100 holds the last written index, which advances
        // by one and wraps at 100. A fresh buffer has tail 0, so its first sample goes to slot 1
        // and the hundredth goes to slot 0.
        int tailIndex = stats[100] + 1;
        if (tailIndex >= 100) {
          tailIndex = 0;
        }
        stats[stats[100] = tailIndex] = (int)(nanos - recordStart);
    }

    public static ImmutableMap<TileEntity, int[]> getDurations() {
        return instance.buildDurations();
    }

    private ImmutableMap<TileEntity, int[]> buildDurations() {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Map.Entry<TileEntity, int[]> entry : durations.entrySet()) {
            // Copying only slots 0 to 99 leaves out the tail index; slots that were never written
            // read 0.
            builder.put(entry.getKey(), Arrays.copyOfRange(entry.getValue(), 0, 100));
        }
        return builder.build();
    }

    public static void startTiming(TileEntity key) {
        if (!enabled) {
            return;
        }
        long now = System.nanoTime();
        instance.beginRecord(key, now);
    }

    public static void endTiming(TileEntity key) {
        if (!enabled) {
            return;
        }
        long now = System.nanoTime();
        instance.endRecord(key, now);
    }

    public static void startTiming(Entity key) {
    }

    public static void endTiming(Entity key) {
    }
}
