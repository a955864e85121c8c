package gui;

import fgm.ButtonIcon;

/**
 * The character tab's page of the FPDA: the character window (DocumentState) handed the page's
 * opening (its slot buttons put on the screen), drawing (stats, player, slots) and clicks.
 */
public class CharacterWindowPage implements ScreenHandler {
    private final DocumentState state;

    public CharacterWindowPage(ButtonListScreen screen) {
        this.state = new DocumentState(screen);
    }

    public DocumentState getState() {
        return state;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void initGui() {
        state.populateButtons();
    }

    @Override
    public void actionPerformed(ButtonIcon button) {
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, float button) {
        state.mouseClicked(mouseX, mouseY, (int) button);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        state.draw(mouseX, mouseY, partialTicks);
        state.drawScreen(mouseX, mouseY, partialTicks);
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
