package fgm;

/** A node of the upgrade screens' scene UI: a plain container of nodes. */
public class Container extends SceneNode {

    public static Container create() {
        return new Container();
    }
}
