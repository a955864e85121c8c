package gui;

/**
 * Which items a list shows: all of them, or one kind (weapons, armor, meds, artefacts, the rest).
 */
public enum FilterMode {
    ALL,
    WEAPON,
    ARMOR,
    MEDS,
    ARTS,
    OTHER
}
