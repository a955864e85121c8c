package fgm;

/** A node of the upgrade screens' scene UI (see UiElement): the concrete node every builder makes. */
public class SceneNode extends Widget {
}
