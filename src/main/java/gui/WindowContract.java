package gui;

/**
 * What marks a class as one of the editor's windows.
 */
public interface WindowContract {
}
