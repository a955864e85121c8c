package gui;

/**
 * Whether a modal dialog is open over the current screen. The dialogs set it when they open and
 * clear it when they close; while it is set the screens' own buttons take no hover or click, and
 * each dialog draws only while it is set and it is the active one.
 */
public class ModalState {

    public static boolean open;
}
