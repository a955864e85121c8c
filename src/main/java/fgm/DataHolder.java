package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * The map data the map module keeps (MapDataModule): the id of the map, and the custom quests by
 * name, as read from and saved to FGMDataM.
 */
public final class DataHolder {
    public static Integer mapId;
    public static Map<String, Object> quests = new HashMap<>();

    private DataHolder() {
    }
}
