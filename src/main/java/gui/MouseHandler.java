package gui;

/** What acts on mouse clicks. */
public interface MouseHandler {
    void mouseClicked(int mouseX, int mouseY, int button);
}
