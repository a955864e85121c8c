package gui;

/**
 * Chooses the mode that follows from a given mode.
 */
public interface ModeChooser {
    Mode selectMode(Mode mode);
}
