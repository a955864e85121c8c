package gui;

/** One delay sample: its value (ms) and when it was taken. */
public class HarvestEntry {
    public final int value;
    public final long timestamp;

    public HarvestEntry(int value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
