package fgm;

/** The base of a scene-UI panel that looks its pieces up by name in the tree it was put in. */
public class PieceRegistry {
    private UiElement root;

    public void setRoot(UiElement root) {
        this.root = root;
    }

    /** The piece of that name in the tree; null for none (or while the panel is in no tree). */
    protected UiElement findChild(String name) {
        return root == null ? null : root.find(name);
    }

    /** findChild under the name the equipment panel (gui/EquipmentSlots) calls. */
    protected UiElement findPiece(String name) {
        return findChild(name);
    }
}
