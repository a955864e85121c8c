package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * An NPC faction a player stands with: its id, its name and the points a player starts with.
 * The factions are the ones added to the list.
 */
public class Faction {
    public static final List<Faction> factions = new ArrayList<>();

    public final int id;
    public final String name;
    public final int defaultPoints;

    public Faction(int id, String name, int defaultPoints) {
        this.id = id;
        this.name = name;
        this.defaultPoints = defaultPoints;
    }

    /** The faction of that name, or of that id when the name is a number; null when none is. */
    public static Faction byName(String name) {
        for (Faction faction : factions) {
            if (faction.name.equalsIgnoreCase(name) || String.valueOf(faction.id).equals(name)) {
                return faction;
            }
        }
        return null;
    }
}
