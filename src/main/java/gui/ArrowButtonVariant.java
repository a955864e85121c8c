/*
 * Passes its button data straight to ButtonBase.
 */
package gui;

public class ArrowButtonVariant
    extends ButtonBase {

    public ArrowButtonVariant(ButtonData data) {
        super(data);
    }
}
