package gui;

/**
 * One drop of an NPC in gui/NpcFractionScreen: its kind (an index of the screen's fraction labels:
 * dropped, not dropped, personal use, personal inventory), where it goes (an index of its location
 * labels: on the ground, creative inventory, new inventory) and how many.
 */
public class DropEntry {
    public int type;
    public int place;
    public int amount;

    public DropEntry(int type, int place, int amount) {
        this.type = type;
        this.place = place;
        this.amount = amount;
    }
}
