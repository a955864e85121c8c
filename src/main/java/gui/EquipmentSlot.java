package gui;

/** A slot of the player's equipment (armour, weapons) in the inventory screen: an inventory slot of a worn item. */
public class EquipmentSlot extends InventorySlot {

    public EquipmentSlot(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height);
    }
}
