package gui;

import lombok.Data;

/**
 * A dungeon run the client knows of: the squad in it and whether it is the player's current one.
 */
@Data
public class DungeonInstance {
    private DungeonSquad squad;
    private boolean active;
}
