package gui;

/** A slot of the upgrade panel (the equipment's, the tool's): the equipment it holds. */
public class WeaponSlot extends fgm.SceneNode {
    private EquipmentStack item;

    public EquipmentStack getItem() {
        return item;
    }

    public void setItem(EquipmentStack item) {
        this.item = item;
    }
}
