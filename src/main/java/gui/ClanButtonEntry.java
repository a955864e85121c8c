package gui;

/**
 * An option of a clan dropdown (gui/ClanButtonGroup): its owner is its index in the group (the
 * relation dropdown's 0 alliance, 1 war, 2 neutral), its label and its box.
 */
public class ClanButtonEntry extends ButtonWidget {
    private final int owner;

    public ClanButtonEntry(int owner, String label, int x, int y, int width, int height) {
        super(owner, label, x, y, width, height);
        this.owner = owner;
    }

    public int getOwner() {
        return owner;
    }

    public int getX() {
        return baseX;
    }

    public int getY() {
        return baseY;
    }
}
