package fgm;

/**
 * How an agent moves (wandering about, or along its path).
 */
public enum MoveType {
    Wandering, MovingPath
}
