package gui;

/** Something drawn over a screen (the clan list screen keeps a list of them). */
public interface Overlay {
}
