package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * A player's standing with the factions (points by faction id), kept by the server for each player
 * a faction command names.
 */
public class PlayerRecord {
    private static final Map<String, PlayerRecord> records = new HashMap<>();

    public final String name;
    public final Standing standing = new Standing();

    public PlayerRecord(String name) {
        this.name = name;
    }

    public static PlayerRecord get(String name) {
        return records.computeIfAbsent(name, PlayerRecord::new);
    }

    /** Points by faction id. */
    public static class Standing {
        public final Map<Integer, Integer> points = new HashMap<>();

        public void addPoints(int factionId, int amount) {
            points.merge(factionId, amount, Integer::sum);
        }
    }
}
