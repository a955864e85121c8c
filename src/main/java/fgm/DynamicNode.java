package fgm;

/** A node of the upgrade screens' scene UI: a node whose content is made when it is asked for. */
public class DynamicNode extends SceneNode {

    public static DynamicNode create() {
        return new DynamicNode();
    }
}
