package gui;

/**
 * A flag a player may have set (FlagRegistry keeps them by player name, on each side); no line of
 * the mod names one yet.
 */
public enum Flag {
    ;
}
