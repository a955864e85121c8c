package gui;

/**
 * A key held in a CacheEntry's keys.
 */
public class CacheKey {
}
