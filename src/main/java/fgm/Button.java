package fgm;

/** A node of the upgrade screens' scene UI: a button node (its click callback and listeners). */
public class Button extends SceneNode {

    public static Button create() {
        return new Button();
    }
}
