package gui;

import fgm.UiElement;

/** The base of a panel of the upgrade screens' scene UI that finds its nodes by id in the tree it was put in. */
public class BaseContainer {
    private UiElement root;

    public void setRoot(UiElement root) {
        this.root = root;
    }

    /** The node of that id; null for none (or while the panel is in no tree). */
    protected UiElement findByUuid(String id) {
        return root == null ? null : root.find(id);
    }
}
