package fgm;

/** A node of the upgrade screens' scene UI: the screen's close and back controls. */
public class ScreenControls extends SceneNode {

    public static ScreenControls builder() {
        return new ScreenControls();
    }
}
