/*
 * Passes its callback to CallbackState and also exposes it as a public final field.
 */
package gui;

public class PedestalStateHolder extends CallbackState {

    public final Callback callback;

    public PedestalStateHolder(Callback callback) {
        super(callback);
        this.callback = callback;
    }

}
