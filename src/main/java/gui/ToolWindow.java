package gui;

/**
 * The base of the editor's tool windows (such as the CSV load window).
 */
public abstract class ToolWindow {
}
