package gui;

/** An NPC listed in gui/NpcFractionScreen: its id and name. */
public class NpcSlot {
    public int id;
    public String name;

    public NpcSlot(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
