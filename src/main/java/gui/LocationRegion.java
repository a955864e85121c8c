package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A region of the location as the client lists it for the region editor (RegionEditorWindow): its
 * id and type, its bounds, and the values of its kind (a bard's name, playlist and place; a safe
 * zone's protected groups; an infection's power, level and attribute; a transition's new location; a
 * trigger's command, dialog and use; an artefact field's counts, chances and props).
 */
@Getter
@Setter
public class LocationRegion {
    /** The regions of the location the client knows, in the order they came. */
    public static final List<LocationRegion> regions = new ArrayList<>();

    private final int id;
    private final ZoneType type;
    private BoundsValues bounds;
    private String name;
    private String playlist;
    private int x;
    private int y;
    private int z;
    private float power;
    private float level;
    private InfectionAttribute attribute;
    private boolean saveClan;
    private boolean saveStalkers;
    private boolean saveBandits;
    private String newLocation;
    private String command;
    private int timeToTrigger;
    private int dialogId;
    private String useName;
    private int useTime;
    private int minArts;
    private int maxArts;
    private int minArtsChance;
    private int maxArtsChance;
    private String artsPropsName;

    public LocationRegion(int id, ZoneType type) {
        this.id = id;
        this.type = type;
    }

    /** The first region with that id, or null. */
    public static LocationRegion byId(int id) {
        for (LocationRegion region : regions) {
            if (region.getId() == id) {
                return region;
            }
        }
        return null;
    }

    /** The first region with that name, or null. */
    public static LocationRegion byName(String name) {
        for (LocationRegion region : regions) {
            if (name.equals(region.getName())) {
                return region;
            }
        }
        return null;
    }
}
