package fgm;

/**
 * A player's loadout, as fgm.PlayerStats keeps it.
 */
public class Loadout {
}
