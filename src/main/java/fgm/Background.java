package fgm;

/** The background of a node of the upgrade screens' scene UI (see UiElement). */
public class Background extends SceneNode {
}
