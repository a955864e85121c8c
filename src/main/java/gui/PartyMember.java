package gui;

/**
 * A member of the player's party (group), by name.
 */
public class PartyMember {
    private final String name;

    public PartyMember(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
