package fgm;

import gui.ConfirmDialog;

/**
 * The modal dialogs that widgets open over the options screens.
 */
public class Modals {

    /**
     * Shown instead of changing the render distance while a screen is open: the graphics options'
     * dialog, which that screen draws and hands its clicks.
     */
    public static final ConfirmDialog renderDistanceWarning = GraphicsOptionsScreen.mainMenuOnlyDialog;
}
