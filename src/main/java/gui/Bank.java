package gui;

/**
 * A loaded FMOD Studio bank, known by its native handle.
 */
public class Bank {
    private final long handle;

    public Bank(long handle) {
        this.handle = handle;
    }

    public long getHandle() {
        return handle;
    }
}
