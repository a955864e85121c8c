package fgm;

import gui.AimingWeaponController;

/**
 * The aiming controller of each one the weapon view follows, made when first asked for and kept
 * on its holder, so that it goes with the holder.
 */
public class WeaponControllers {
    public static AimingWeaponController getController(PlayerController owner) {
        if (owner.weaponController == null) {
            AimingWeaponController controller = new AimingWeaponController();
            controller.player = owner;
            owner.weaponController = controller;
        }
        return owner.weaponController;
    }
}
