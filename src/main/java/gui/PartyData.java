package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's party (group): its leader (empty while the player has none) and its members.
 */
public final class PartyData {
    private static String leader = "";
    private static final List<PartyMember> players = new ArrayList<>();

    private PartyData() {
    }

    public static String getLeader() {
        return leader;
    }

    public static void setLeader(String name) {
        leader = name == null ? "" : name;
    }

    public static List<PartyMember> getPlayers() {
        return players;
    }
}
