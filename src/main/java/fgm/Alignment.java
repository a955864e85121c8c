package fgm;

/** How a node of the upgrade screens' scene UI lines its content up (see UiElement); CENTER, TOP, BOTTOM, MIDDLE. */
public class Alignment extends SceneNode {
    public static final Alignment CENTER = new Alignment("center");
    public static final Alignment TOP = new Alignment("top");
    public static final Alignment BOTTOM = new Alignment("bottom");
    public static final Alignment MIDDLE = new Alignment("middle");

    public Alignment() {
    }

    private Alignment(String name) {
        setName(name);
    }

    public static Alignment create() {
        return new Alignment();
    }
}
