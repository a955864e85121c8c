package gui;

/**
 * The client mod's key bindings (gui/ClientMod.keyBindings); its keys stand in gui/ClientKeys, and
 * no line reads this one.
 */
public class KeyBindings {
}
