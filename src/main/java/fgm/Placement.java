package fgm;

/** A node of the upgrade screens' scene UI: where a label sits in its node. */
public class Placement extends SceneNode {

    public static Placement create() {
        return new Placement();
    }
}
