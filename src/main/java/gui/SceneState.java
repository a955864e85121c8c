package gui;

/**
 * A state of the drawn scene (the world it shows): nodes made under another state than the current
 * one are dropped (DecalBuffers).
 */
public class SceneState {
	/** The scene state in force; a new one starts when the world changes. */
	public static SceneState current = new SceneState();
}
