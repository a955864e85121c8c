/*
 * Returns a one-character NumberText holding the decimal separator that the input's
 * isCommaSeparated flag selects.
 */
package gui;

public class SeparatorTextProvider implements TextProvider {
	@Override
	public NumberText getText(NumberText text) {
		// ',' when comma separated, otherwise '.'
		int separator = 0x2e;
		if (text.isCommaSeparated) separator = 0x2c;
		return NumberText.ofCodePoint(separator);
	}
}
