package fgm;

/**
 * What a companion does for its owner (guards it).
 */
public enum CompanionMode {
    GUARD
}
