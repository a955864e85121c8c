package gui;

/** Something drawn over a screen (the clan list screen keeps a list of them). */
public interface Overlay {
    void draw(int mouseX, int mouseY, float partialTicks);
}
