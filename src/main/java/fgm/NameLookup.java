package fgm;

/** Finds a name in a list of names. */
public final class NameLookup {
    private NameLookup() {
    }

    /** The entry of names equal to name, ignoring case; "" when none is (or name is null). */
    public static String find(String name, String[] names) {
        if (name == null) {
            return "";
        }
        for (String entry : names) {
            if (entry.equalsIgnoreCase(name)) {
                return entry;
            }
        }
        return "";
    }
}
