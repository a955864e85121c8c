package fgm;

/**
 * An entry of a preview page's list: the name of what it shows on the previewed entity.
 */
public class PreviewEntry {
    public final String name;

    public PreviewEntry(String name) {
        this.name = name;
    }
}
