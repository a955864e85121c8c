package gui;

/**
 * An entry that an {@link EntryFilter} is asked about.
 */
interface FilterEntry {
}
