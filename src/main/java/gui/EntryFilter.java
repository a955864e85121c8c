package gui;

/**
 * Decides whether an entry is accepted.
 */
interface EntryFilter {

	boolean accept(FilterEntry entry);
}
