package fgm;

/** Sent to a node of the upgrade screens' scene UI once a tick, so it can follow what changed (see UiElement). */
public class NodeUpdateEvent {
    private final UiElement target;

    public NodeUpdateEvent(UiElement target) {
        this.target = target;
    }

    public UiElement getTarget() {
        return target;
    }
}
