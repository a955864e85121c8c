package fgm;

import java.util.Map;
import java.util.WeakHashMap;

import gui.AimingWeaponController;

/** The aiming controller of each one the weapon view follows, made when first asked for. */
public class WeaponControllers {
    private static final Map<PlayerController, AimingWeaponController> CONTROLLERS = new WeakHashMap<>();

    public static AimingWeaponController getController(PlayerController owner) {
        return CONTROLLERS.computeIfAbsent(owner, o -> {
            AimingWeaponController controller = new AimingWeaponController();
            controller.player = o;
            return controller;
        });
    }
}
