package fgm;

/** A phase a weapon's animation can be in. */
public enum AnimationMode {
    NONE,
    AIMING,
    FIRING,
    RELOADING
}
