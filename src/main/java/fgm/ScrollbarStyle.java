package fgm;

/** How a node of the upgrade screens' scene UI shows its scroll bar (see UiElement). */
public class ScrollbarStyle extends SceneNode {
}
