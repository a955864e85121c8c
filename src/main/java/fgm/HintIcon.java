package fgm;

/** A node of the upgrade screens' scene UI: the hint mark whose tooltip tells how a thing works. */
public class HintIcon extends SceneNode {

    public static HintIcon create() {
        return new HintIcon();
    }
}
