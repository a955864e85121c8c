package gui;

/** The target the player can interact with now, or null. */
public final class InteractionTracker {
    public static InteractTarget currentTarget;

    private InteractionTracker() {
    }
}
