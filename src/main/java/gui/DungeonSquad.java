package gui;

import java.util.HashMap;

import lombok.Data;

@Data
public class DungeonSquad {

    public DungeonSquad() {
    }

    private String leader;

    /**
     * Starts empty; the Lombok setter can replace the whole map.
     */
    private HashMap<String, Boolean> readyMembers = new HashMap<>();

    /** The squad's players by name, as the server's dungeon sync sends them (DungeonSyncHandler). */
    private HashMap<String, String> players = new HashMap<>();


}
