/*
 * Holds a long entry whose update override ignores new values.
 */
package gui;

class LongEntry extends LongValueBase {

	private static final String CLASS_ID = "CL_00001902";

    LongEntry(final long value) {
		super(value);
	}

	@Override
	public void update(final long value) {}
}
