package fgm;

/** A panel of an editor window: it places its components when its content is set. */
public class Panel extends EditorWindow {

    /** Places the panel's components; a panel with none has nothing to place. */
    protected void layoutComponents() {
    }

    /** A panel node of the upgrade screens' scene UI (see UiElement). */
    public static SceneNode create() {
        return new SceneNode();
    }
}
