package gui;

/** How a fold-out panel's chevron stands: open (pointing up) or closed (pointing down). */
public enum IconPosition {
    EXPANDED,
    COLLAPSED
}
