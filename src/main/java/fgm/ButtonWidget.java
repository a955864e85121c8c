package fgm;

/** A node of the upgrade screens' scene UI: a button node as an update event hands it. */
public class ButtonWidget extends SceneNode {

}
