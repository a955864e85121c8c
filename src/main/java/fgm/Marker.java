package fgm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import gui.Element;
import lombok.Data;

/**
 * A marker on the map: its id, name, block position and the elements shown with it, which
 * MarkerManager updates once a second (a timer counts down, for example). Saved as JSON.
 */
@Data
public class Marker {
    private UUID uuid = UUID.randomUUID();
    private String name;
    private int x;
    private int y;
    private List<Element> tasks = new ArrayList<>();
}
