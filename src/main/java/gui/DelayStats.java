package gui;

/** The client's latest delay sample, in milliseconds. */
public final class DelayStats {
    public static int latest;

    private DelayStats() {
    }
}
