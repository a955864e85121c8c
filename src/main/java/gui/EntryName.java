package gui;

/**
 * The name of a list entry (ListEntryBase); no line reads anything of it.
 */
public class EntryName {
}
