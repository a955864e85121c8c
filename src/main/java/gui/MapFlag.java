package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/** A flag the player sets on the map (its id, name and block x, z); the selected one shows brighter on the compass. */
@Data
public class MapFlag {
    /** The player's flags. */
    public static final List<MapFlag> flags = new ArrayList<MapFlag>();
    /** The id of the selected flag, -1 when none is. */
    public static int selectedId = -1;

    private int id;
    private String name;
    private double x;
    private double z;
    private MarkerType type = MarkerType.DEFAULT;
}
