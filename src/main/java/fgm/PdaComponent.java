package fgm;

import gui.ButtonListScreen;

/**
 * A component of an FPDA page (fgm/map): the screen hands it its mouse, key and tick calls, lays it
 * out, and has it drop its focus and popups. It knows the FPDA it sits in and the height it starts
 * at.
 */
public interface PdaComponent {
    void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceLastClick);

    void mouseReleased(int mouseX, int mouseY, int state);

    void updateLayout();

    void keyTyped(char typedChar, int keyCode);

    void updateScreen();

    /** Back to the state it opens in: no focus, no popup, no drag. */
    void resetState();

    void closePopups();

    void handleEvent(GuiEvent event);

    ButtonListScreen getSlotButton();

    int getBaseY();
}
