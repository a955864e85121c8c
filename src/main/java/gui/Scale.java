package gui;

/**
 * The scale state of an entity of the tree; a hidden one takes no cell in its grid (LayoutEngine).
 * A sound button's card takes its title, location (a translation key) and owner from it too.
 */
public class Scale implements Component {

    private boolean hidden;
    private String owner;
    private String title;
    private String location;

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
