package gui;

import lombok.Data;

/**
 * A player of a squad or clan list as its row (PlayerButton) shows it: the name, a line under it,
 * the player's role and whether the player is online.
 */
@Data
public class PlayerInfo {
    private String name;
    private String description;
    private GuildRole status;
    private boolean online;
}
