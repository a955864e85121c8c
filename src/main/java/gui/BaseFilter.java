package gui;

/**
 * Decides which entries are let through.
 */
public abstract class BaseFilter {
    public abstract boolean isAllowed(Entry entry);
}
