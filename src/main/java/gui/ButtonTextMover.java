/*
 * Finds a registered button by its text and, if one exists, creates a hidden ButtonText at the
 * given step and that button's index, passing runLater a callback that disables toggleButton,
 * clears CanvasState.pending and hides the text again.
 */
package gui;

public class ButtonTextMover implements CanvasHandler {

public static ButtonText movedText;
public static ToggleButton toggleButton;

// Index of the first registered button whose text equals s, or -1 if there is none.
private static int indexOfName(String s) {
    for(int i = 0; i < ButtonPanel.registeredButtons.size(); ++i) {
        if(ButtonPanel.registeredButtons.get(i).getText().equals(s)) return i;
    }
    return -1;
}

public static void moveToIndexByName(final int step, String name) {
    final int index = indexOfName(name);
    // An unknown name returns before anything changes, so the previous movedText stays in
    // place.
    if(index < 0) return;
    movedText = new ButtonText();
    movedText.setVisible(false);
    movedText.setPosition(step, index);
    movedText.update();
    movedText.runLater(() -> {
        toggleButton.setEnabled(false);
        CanvasState.pending = false;
        // This reads the static field, not a local, so it hides whichever instance is current when
        // the callback runs.
        movedText.setVisible(false);
    });
}

}
