package fgm;

import gui.ConfirmDialog;

/**
 * The modal dialogs that widgets open over the options screens.
 */
public class Modals {

    /** Shown instead of changing the render distance while a screen is open. */
    public static final ConfirmDialog renderDistanceWarning = new ConfirmDialog();
}
