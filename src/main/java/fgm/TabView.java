package fgm;

/** A node of the upgrade screens' scene UI: a set of tabs, one shown. */
public class TabView extends SceneNode {

    public static TabView builder() {
        return new TabView();
    }
}
