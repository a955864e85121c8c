package gui;

/** A state that keeps the callback to run when it changes. */
public class CallbackState {
    protected final Callback onChange;

    public CallbackState(Callback onChange) {
        this.onChange = onChange;
    }

    /** Runs the callback. */
    public void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
