package gui;

public class PedestalStateHolder extends StateHolder {

    /**
     * Holds the same callback passed to the superclass.
     */
    public final Callback callback;

    public PedestalStateHolder(Callback callback) {
        super(callback);
        this.callback = callback;
    }

}
