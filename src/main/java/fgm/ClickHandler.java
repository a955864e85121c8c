package fgm;

/** A screen or panel that acts on mouse clicks. */
public interface ClickHandler {
    void mouseClicked(int mouseX, int mouseY, int button);
}
