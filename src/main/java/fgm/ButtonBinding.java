package fgm;

/**
 * A binding of a slot to the thing that owns it: the binding may be locked, and its owner says
 * whether it is valid or enabled and acts when the slot is taken or placed.
 */
public class ButtonBinding {
    /** What a binding acts on. */
    public interface Owner {
        boolean isValid();

        void activate();

        boolean isEnabled();

        void release();
    }

    public Owner owner;
    private boolean locked;

    public ButtonBinding(Owner owner) {
        this.owner = owner;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
