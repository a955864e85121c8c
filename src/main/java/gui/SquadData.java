package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A squad as a SquadEvent carries it: its leader and the names of its members.
 */
public class SquadData {
    public String leader;
    public final List<String> members = new ArrayList<>();
}
