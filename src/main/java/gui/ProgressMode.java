package gui;

/**
 * Whose kills count towards a quest objective: the player's alone or his team's too.
 */
public enum ProgressMode {
    SINGLE,
    TEAM
}
