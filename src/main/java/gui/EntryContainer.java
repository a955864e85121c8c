package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialogue's lines in the order they are said (DialogueEntry).
 */
public class EntryContainer {
    public final List<DialogueEntry> entries = new ArrayList<>();
}
