package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** How the player died and, for a kill by another player, by whom. */
@Getter
@AllArgsConstructor
public class DeathInfo {

    public enum Cause {
        player, anomaly, npc, blowout, infection, infection_bio, infection_fire, infection_psy
    }

    private final Cause cause;
    private final String killerName;
}
