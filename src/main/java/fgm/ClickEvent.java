package fgm;

/** A click on a button node of the scene UI, handed to its callback. */
public class ClickEvent {
    private final UiElement target;

    public ClickEvent(UiElement target) {
        this.target = target;
    }

    public UiElement getTarget() {
        return target;
    }
}
