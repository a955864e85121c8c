package gui;

/**
 * A value held in a CacheEntry's values, at the index of its key.
 */
public class CacheValue {
}
