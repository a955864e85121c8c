package gui;

import java.util.ArrayList;
import java.util.List;

/** A clan the client knows by id: its name and its members' names (the player's own clan among them). */
public class Clan {
    private final int id;
    private final String name;
    private final List<String> members = new ArrayList<>();

    public Clan(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getMembers() {
        return members;
    }
}
