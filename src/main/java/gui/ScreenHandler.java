package gui;

import fgm.ButtonIcon;

/**
 * A page of the FPDA: the base screen hands it its lifecycle, drawing and input.
 */
public interface ScreenHandler
{
    void onOpen();

    void initGui();

    void actionPerformed(ButtonIcon button);

    void mouseClicked(int mouseX, int mouseY, float partialTicks);

    void drawScreen(int mouseX, int mouseY, float partialTicks);

    void mouseReleased(int mouseX, int mouseY, float partialTicks);

    void onKeyEvent(KeyInput input);

    void keyTyped(char typedChar, int keyCode);

    void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked);

    void mouseEvent(int x, int y, int mouseEvent, long system);

    void mouseWheel(int step, int mouseX, int mouseY);

    void onGuiClosed();

    void updateScreen();

    void handleMouseInput();
}
