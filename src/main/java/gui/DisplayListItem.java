package gui;

/**
 * One named part of a {@link DisplayListSource}.
 */
public class DisplayListItem {

    public final String name;

    public DisplayListItem(String name) {
        this.name = name;
    }
}
