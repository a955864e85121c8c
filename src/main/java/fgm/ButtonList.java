package fgm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;

/** A column of buttons of an FPDA component, laid out from the top of the page's height down. */
public class ButtonList {
    private final List<GuiButton> buttons = new ArrayList<>();
    private int height;

    public List<GuiButton> getButtons() {
        return buttons;
    }

    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceLastClick) {
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
        for (GuiButton button : buttons) {
            button.mouseReleased(mouseX, mouseY);
        }
    }

    /** Spreads the buttons evenly over the height. */
    public void updateLayout(int height) {
        this.height = height;
        int step = buttons.isEmpty() ? 0 : height / buttons.size();
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).yPosition = i * step;
        }
    }
}
