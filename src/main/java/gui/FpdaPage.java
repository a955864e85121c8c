package gui;

import fgm.ButtonIcon;

/**
 * A page of the FPDA (ButtonListScreen) that uses only some of its callbacks: the others do
 * nothing.
 */
public abstract class FpdaPage implements ScreenHandler {
    @Override
    public void onOpen() {
    }

    @Override
    public void initGui() {
    }

    @Override
    public void actionPerformed(ButtonIcon button) {
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, float partialTicks) {
    }

    @Override
    public void onKeyEvent(KeyInput input) {
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked) {
    }

    @Override
    public void mouseEvent(int x, int y, int mouseEvent, long system) {
    }

    @Override
    public void mouseWheel(int step, int mouseX, int mouseY) {
    }

    @Override
    public void onGuiClosed() {
    }

    @Override
    public void updateScreen() {
    }

    @Override
    public void handleMouseInput() {
    }
}
