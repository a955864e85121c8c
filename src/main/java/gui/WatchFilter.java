package gui;

/**
 * A named filter of watch entries: accept says whether an entry passes, with the filter's
 * parameters.
 */
public abstract class WatchFilter {
    public abstract String getName();

    public abstract boolean accept(WatchEntry toWatch, String[] parameters);
}
