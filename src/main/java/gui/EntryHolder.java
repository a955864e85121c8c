package gui;

/** What named entries (NamedEntry) belong to; each entry keeps its holder. */
public class EntryHolder {
}
