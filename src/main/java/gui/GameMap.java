package gui;

/** The map of the game a menu is shown for: its name. */
public class GameMap {
    private final String name;

    public GameMap(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
