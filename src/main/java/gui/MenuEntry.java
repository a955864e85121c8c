package gui;

/**
 * What a player-menu page shows beside its text (gui/PlayerMenuGui2): a name over it and its
 * content (an item stack entry, a particle, a sound or an item).
 */
public class MenuEntry {
    public String name;
    private Object content;

    public MenuEntry(String name, Object content) {
        this.name = name;
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
