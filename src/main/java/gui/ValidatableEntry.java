package gui;

/**
 * An entry that can tell whether it is valid.
 */
interface ValidatableEntry extends FilterEntry {

	boolean isValid();
}
