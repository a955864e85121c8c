package fgm;

/**
 * What the player can interact with now, as InteractHintOverlay prompts for it: the value its
 * prompts compare with their reach (3.5 for a workbench, 2.5 for a stash) and what it is. Nothing
 * sets the current one yet.
 */
public class InteractTarget {
    /** The target the player can interact with now, or null. */
    public static InteractTarget current;

    private final float health;
    private final PlayerInfo playerInfo;

    public InteractTarget(float health, PlayerInfo playerInfo) {
        this.health = health;
        this.playerInfo = playerInfo;
    }

    public float getHealth() {
        return health;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }
}
