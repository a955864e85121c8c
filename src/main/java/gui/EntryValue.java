package gui;

/**
 * One value of a list entry's definition (ListEntryBase); no line reads anything of it.
 */
public class EntryValue {
}
