package gui;

/**
 * A gun read from FGMData/guns/items/weapons; WeaponLoader registers a copy of it.
 */
public class WeaponItem extends FgmItem {

    public WeaponItem() {
    }

    public WeaponItem(WeaponItem gun) {
        super(gun);
    }
}
