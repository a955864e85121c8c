package gui;

/**
 * Holds one long value; update replaces it (LongEntry ignores updates).
 */
abstract class LongValueBase {
    protected long value;

    LongValueBase(long value) {
        this.value = value;
    }

    public void update(long value) {
        this.value = value;
    }
}
