package gui;

/**
 * A page of the donate screen (cases, kits, a category of goods): the screen hands it its frame,
 * its input and its lifecycle.
 */
public interface DonatePage {
    void drawScreen(int mouseX, int mouseY, float partialTicks);

    void mouseClicked(int mouseX, int mouseY, int button);

    void handleMouseInput();

    void mouseMovedOrUp(int mouseX, int mouseY, int which);

    void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceClick);

    void keyTyped(char character, int key);

    void updateScreen();

    void onGuiClosed();
}
