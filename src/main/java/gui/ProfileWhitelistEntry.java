package gui;

public class ProfileWhitelistEntry extends KeyedEntry {

    public ProfileWhitelistEntry(final EntryKey entryKey) {
        super(entryKey);
    }
}
