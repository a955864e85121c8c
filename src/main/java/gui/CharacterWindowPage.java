package gui;

/**
 * The character tab's page of the FPDA: the character window (DocumentState) handed the page's
 * opening (its slot buttons put on the screen), drawing (stats, player, slots) and clicks.
 */
public class CharacterWindowPage extends FpdaPage {
    private final DocumentState state;

    public CharacterWindowPage(ButtonListScreen screen) {
        this.state = new DocumentState(screen);
    }

    public DocumentState getState() {
        return state;
    }

    @Override
    public void initGui() {
        state.populateButtons();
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
}
