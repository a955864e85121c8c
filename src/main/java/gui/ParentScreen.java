package gui;

/**
 * A screen that owns scroll lists and is told when one of them is clicked, after the list has
 * changed its selection.
 */
public interface ParentScreen {

    void mouseClicked(int mouseX, int mouseY, int button, OptionListScreen list);
}
