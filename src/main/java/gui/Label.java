package gui;

/** A line of text on a screen: its id, its text and where it stands. */
public class Label {
    public final int id;
    public final String text;
    public final int x;
    public final int y;

    public Label(int id, String text, int x, int y) {
        this.id = id;
        this.text = text;
        this.x = x;
        this.y = y;
    }
}
