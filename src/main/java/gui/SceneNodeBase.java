package gui;

/**
 * The base of ButtonHolder; no member of it is called.
 */
public interface SceneNodeBase {
}
