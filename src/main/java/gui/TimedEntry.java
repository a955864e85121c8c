package gui;

public abstract class TimedEntry {

    protected final Object profile;

    public TimedEntry(final Object profile) {
        this.profile = profile;
    }

    public abstract long getExpiryTime();
}
