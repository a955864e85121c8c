package gui;

import lombok.Data;

/**
 * A dungeon run the client knows of: the squad in it and whether it is the player's current one.
 */
@Data
public class DungeonInstance {
    private DungeonSquad squad;
    private boolean active;
    /** How long the dungeon stays closed after a run (ms), and when that began; 0 while it is open. */
    private long cooldown;
    private long cooldownStart;
}
