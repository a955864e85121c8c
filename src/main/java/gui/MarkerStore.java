package gui;

import java.util.ArrayList;
import java.util.List;

/** A model's collision set (ModRegistry.getConfig): the boxes a marked chest adds around it. */
public class MarkerStore {
    private final List<Coords> coords = new ArrayList<>();

    public List<Coords> getCoords() {
        return coords;
    }
}
