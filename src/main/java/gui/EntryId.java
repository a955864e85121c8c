package gui;

/**
 * The id of a list entry (ListEntryBase); no line reads anything of it.
 */
public class EntryId {
}
