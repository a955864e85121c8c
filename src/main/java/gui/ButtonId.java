package gui;

/** Identifies the button a display row (ButtonIdEntry) or a ClickableCondition refers to. */
public class ButtonId {
}
