package gui;

/**
 * The kind of an entry (a DefaultEntry has a first and a second one); no line of the mod names one yet.
 */
public enum EntryType {
    ;
}
