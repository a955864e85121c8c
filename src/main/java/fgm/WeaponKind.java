package fgm;

/** What a held item is to the body pose (PoseBuilder): a gun, or none. */
public enum WeaponKind {
    NONE,
    GUN
}
