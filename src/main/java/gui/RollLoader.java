package gui;

/** Reads the entries of a roll table (RollEntry); an entry's name becomes a label. */
public class RollLoader {
    public Label createLabel(String name) {
        return new Label(0, name, 0, 0);
    }
}
