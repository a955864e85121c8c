/*
 * Turns marker name strings into MarkerKind constants through one static lookup, with no state
 * kept between calls. Each call is independent, so it can be used from any thread without setup.
 */
package fgm;

import static fgm.MarkerKind.*;

/**
 * byName is static, so callers reach it through the class name, not through an instance of this
 * Thread subclass.
 */
public class MarkerKindLookup extends Thread {

    // Maps a marker name to its kind; names without a match fall back to UNKNOWN.
    public static MarkerKind byName(String name) {
        // Matching is exact and case-sensitive, with no trimming. "SpotStalker" gives
        // SPOT_STALKER, but "spotstalker", "SpotStalker " or "SpotStalker5" give UNKNOWN. A null
        // name throws NullPointerException here instead of reaching the default.
        switch (name) {
            case "Torg":
                return TORG;
            case "Stalker":
                return STALKER;
            case "Monster":
                return MONSTER;
            case "Bandit":
                return BANDIT;
            case "Dungeon":
                return DUNGEON;
            case "Perehod":
                return PEREHOD;
            case "Razlom":
                return RAZLOM;
            case "Anomaly":
                return ANOMALY;
            case "CwBase":
                return CW_BASE;
            case "Spot":
                return SPOT;
            case "Box":
                return BOX;
            case "Spot1":
                return SPOT1;
            // The labels from here on do not all share one casing style: some are lowercase
            // ("airdrop", "cargo") and others use underscores. A caller must pass each name in
            // exactly the spelling its label uses.
            case "airdrop":
                return AIRDROP;
            case "cargo":
                return CARGO;
            case "SpotStalker":
                return SPOT_STALKER;
            case "SpotBandit":
                return SPOT_BANDIT;
            case "SpotDolg":
                return SPOT_DOLG;
            case "SpotMerc":
                return SPOT_MERC;
            case "SpotZombie":
                return SPOT_ZOMBIE;
            case "SpotMil":
                return SPOT_MIL;
            case "SpotAnon":
                return SPOT_ANON;
            case "SpotElite":
                return SPOT_ELITE;
            case "SpotStalker1":
                return SPOT_STALKER1;
            case "SpotStalker2":
                return SPOT_STALKER2;
            case "SpotStalker3":
                return SPOT_STALKER3;
            case "SpotStalker4":
                return SPOT_STALKER4;
            case "SpotBandit1":
                return SPOT_BANDIT1;
            case "SpotBandit2":
                return SPOT_BANDIT2;
            case "SpotBandit3":
                return SPOT_BANDIT3;
            case "SpotBandit4":
                return SPOT_BANDIT4;
            case "SpotMutant1":
                return SPOT_MUTANT1;
            case "SpotMutant2":
                return SPOT_MUTANT2;
            case "SpotMutant3":
                return SPOT_MUTANT3;
            case "SpotMutant4":
                return SPOT_MUTANT4;
            case "SpotNeutral1":
                return SPOT_NEUTRAL1;
            case "SpotNeutral2":
                return SPOT_NEUTRAL2;
            case "SpotNeutral3":
                return SPOT_NEUTRAL3;
            case "SpotNeutral4":
                return SPOT_NEUTRAL4;
            // The underscore names map one-to-one to constants. For example, "death_icon" gives
            // DEATH_ICON, while "Death_Icon" falls to UNKNOWN.
            case "death_icon":
                return DEATH_ICON;
            case "spot_creative":
                return SPOT_CREATIVE;
            case "decor_harvest":
                return DECOR_HARVEST;
            // Each map_zone_ suffix has its own constant, and the prefix alone does not match. So
            // "map_zone_rad" gives MAP_ZONE_RAD, while "map_zone_" or "map_zone_fire" give
            // UNKNOWN.
            case "map_zone_trigger":
                return MAP_ZONE_TRIGGER;
            case "map_zone_transition":
                return MAP_ZONE_TRANSITION;
            case "map_zone_termo":
                return MAP_ZONE_TERMO;
            case "map_zone_savezone":
                return MAP_ZONE_SAVEZONE;
            case "map_zone_rad":
                return MAP_ZONE_RAD;
            case "map_zone_psy":
                return MAP_ZONE_PSY;
            case "map_zone_bio":
                return MAP_ZONE_BIO;
            case "map_zone_blowout":
                return MAP_ZONE_BLOWOUT;
            case "map_zone_artefact":
                return MAP_ZONE_ARTEFACT;
            // Any string without an exact label, including the empty string, ends here. Adding a
            // new kind therefore needs a new case above, or its name will keep resolving to
            // UNKNOWN.
            default:
                return UNKNOWN;
        }
    }
}
