package gui;

/** What a map marker or flag is: DEFAULT ones show on the HUD's compass. */
public enum MarkerType {
    DEFAULT,
    HIDDEN
}
