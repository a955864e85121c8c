package gui;

/**
 * A piece of text in number formatting: its characters and whether numbers are written with a
 * comma (rather than a dot) as the separator.
 */
public class NumberText {
	public final String value;
	public boolean isCommaSeparated;

	public NumberText(String value) {
		this.value = value;
	}

	public static NumberText ofCodePoint(int codePoint) {
		return new NumberText(new String(Character.toChars(codePoint)));
	}

	@Override
	public String toString() {
		return value;
	}
}
