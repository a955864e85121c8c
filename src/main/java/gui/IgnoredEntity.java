package gui;

/**
 * An entity that anomalies pass over: it is never taken as their target.
 */
public interface IgnoredEntity {
}
