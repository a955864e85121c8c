package paulscode.sound;

import java.util.HashMap;

/** Stand-in for paulscode's Library: the sources by name. */
public class Library {
    private final HashMap<String, Source> sources = new HashMap<>();

    public HashMap<String, Source> getSources() {
        return sources;
    }
}
