package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A button's text that is moved to a registered button's place (gui/ButtonTextMover): the step
 * and the button index it stands at, whether it shows, and the callbacks it runs at its next
 * update.
 */
public class ButtonText {
    private boolean visible = true;
    private int step;
    private int index;
    private final List<Runnable> later = new ArrayList<>();

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPosition(int step, int index) {
        this.step = step;
        this.index = index;
    }

    /** Runs, once, the callbacks given to runLater before this update. */
    public void update() {
        List<Runnable> due = new ArrayList<>(later);
        later.clear();
        due.forEach(Runnable::run);
    }

    /** Keeps the callback for the text's next update. */
    public void runLater(Runnable callback) {
        later.add(callback);
    }
}
