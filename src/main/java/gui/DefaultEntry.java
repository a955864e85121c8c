package gui;

/**
 * The Class DefaultEntry.
 */
public class DefaultEntry extends BaseEntry {

    /**
     * Instantiates a new default entry.
     *
     * @param text      the text
     * @param primary   the first entry type
     * @param secondary the second entry type
     */
    public DefaultEntry(String text, EntryType primary, EntryType secondary) {
        super(text,
                primary,
                secondary);
    }

    /**
     * Checks if is finished.
     *
     * @return true, if is finished
     */
    @Override
    public boolean isFinished() {
        // Always false, so this check never reports the entry finished.
        return false;
    }
}
