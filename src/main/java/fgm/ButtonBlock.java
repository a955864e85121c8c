package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.Button;
import gui.Dimens;
import gui.Drawer;

/**
 * A block of buttons that acts on one thing (its context: a lot or a letter) and, while it has a
 * context, takes the place of the whole auction view (fgm/AuctionTabScreen.buttonBlock): its
 * buttons over the dark page area; a click on a button runs its action. No line makes one yet.
 */
public class ButtonBlock {
    private Object context;
    private final List<Button> buttons = new ArrayList<>();
    private final List<Runnable> actions = new ArrayList<>();

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public void addButton(Button button, Runnable action) {
        buttons.add(button);
        actions.add(action);
    }

    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        Drawer.drawQuad(Dimens.scaleX(408.0F), Dimens.scaleY(101.0F), Dimens.scaleY(1104.0F), Dimens.scaleY(952.0F),
                1.0F, 0.07058824F, 0.07058824F, 0.07058824F, false);
        for (Button button : buttons) {
            button.draw(mouseX, mouseY);
        }
    }

    public void mouseClicked(int mouseX, int mouseY) {
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).contains(mouseX, mouseY)) {
                actions.get(i).run();
                return;
            }
        }
    }
}
