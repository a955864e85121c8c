package fgm;

/** A preset the player can pick on the preset list: its id and its cost in points. */
public class PresetEntry {
    public int id;
    public int cost;

    public PresetEntry(int id, int cost) {
        this.id = id;
        this.cost = cost;
    }
}
