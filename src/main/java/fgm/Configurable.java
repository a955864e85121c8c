package fgm;

/**
 * A setup whose values are set one by one, as SpawnConfig's setters do.
 */
public interface Configurable {
}
