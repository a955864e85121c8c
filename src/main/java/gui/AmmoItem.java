package gui;

/**
 * Ammo read from FGMData/guns/items/ammo; WeaponLoader registers a copy of it and keeps it in
 * its ammoMap by registry name.
 */
public class AmmoItem extends FgmItem {

    public AmmoItem() {
    }

    public AmmoItem(int id, String name, String displayName, String category) {
        super(id, name, displayName, category);
    }
}
