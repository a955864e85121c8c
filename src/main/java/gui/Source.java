package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Something that shows decals (DecalRegistry keeps the sources by name).
 */
public class Source {
    private final List<Decal> decals = new ArrayList<>();

    public List<Decal> getDecals() {
        return decals;
    }
}
