package gui;

/**
 * A panel drawn over a screen's list (ChildListPanel keeps one; nothing reads it yet).
 */
public class OverlayPanel {
}
