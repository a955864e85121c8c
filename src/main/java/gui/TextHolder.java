/*
 * Wraps one string in a final field that only the constructor sets.
 */
package gui;

public class TextHolder {
	public final String text;

	public TextHolder(String s) {
		text = s;
	}
}
