package fgm;

/** A node of the upgrade screens' scene UI: the panel listing the equipment's characteristics. */
public class SpecificationPanel extends SceneNode {
    private int refreshes;

    /** Lists the equipment again: the panel's dynamic content is made anew when it is next asked for. */
    public void refresh() {
        refreshes++;
    }

    public int getRefreshes() {
        return refreshes;
    }
}
