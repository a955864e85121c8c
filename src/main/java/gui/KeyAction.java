/*
 * Lists the three states a key event can report.
 */
package gui;

public enum KeyAction {
	PRESSED, REPEATED, RELEASED
}
