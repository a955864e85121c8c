package gui;

/**
 * Whether the client's team state (TeamClass) changed since the team tab of the FPDA was last
 * built from it.
 */
public final class TeamState {
    public static boolean dirty;

    private TeamState() {
    }
}
