package fgm;

/** How the frame being drawn is seen: from the player's own eyes (first person) or not. */
public class ViewContext {
    public boolean firstPersonView;

    public ViewContext(boolean firstPersonView) {
        this.firstPersonView = firstPersonView;
    }
}
