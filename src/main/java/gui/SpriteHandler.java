package gui;

/**
 * The client side of a sprite: the phase it shows (default, active or asleep, and how far into it:
 * tick against the phase's length), whether it is in its alternate look, and whether it was drawn
 * this frame (flush starts the next frame).
 */
public class SpriteHandler {
    private AbstractSprite sprite;
    private ActivationState state = ActivationState.Default;
    private float progress;
    private boolean entered;
    private boolean alternate;
    private boolean drawn;

    public void attach(AbstractSprite sprite) {
        this.sprite = sprite;
    }

    public AbstractSprite getSprite() {
        return sprite;
    }

    public void check(int tick, int distance) {
        show(ActivationState.Default, tick, distance);
    }

    public void checkActive(int tick, int distance) {
        show(ActivationState.Active, tick, distance);
    }

    public void checkSleep(int tick, int distance) {
        show(ActivationState.Sleep, tick, distance);
    }

    private void show(ActivationState state, int tick, int distance) {
        this.state = state;
        this.progress = distance <= 0 ? 0.0F : Math.min(1.0F, tick / (float) distance);
    }

    public void enter() {
        entered = true;
    }

    public void exit() {
        entered = false;
    }

    public void end() {
        entered = false;
        progress = 1.0F;
    }

    public void enterAlt() {
        alternate = true;
    }

    public void exitAlt() {
        alternate = false;
    }

    public void tickAlt() {
        alternate = !alternate;
    }

    public void markDrawn() {
        drawn = true;
    }

    public void flush() {
        drawn = false;
    }

    public ActivationState getState() {
        return state;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isEntered() {
        return entered;
    }

    public boolean isAlternate() {
        return alternate;
    }

    public boolean isDrawn() {
        return drawn;
    }
}
