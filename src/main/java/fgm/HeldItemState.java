package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * What the client knows of the weapon its player holds (ModClient.getHeldItem): the ammo of each
 * slot position and whether it is reloading.
 */
public class HeldItemState {
    public final Ammo item = new Ammo();

    /** The held weapon's ammo by slot position. */
    public static class Ammo {
        private final Map<Integer, Integer> ammo = new HashMap<>();
        private boolean reloading;

        public void setAmmo(int position, int value, boolean reloading) {
            ammo.put(position, value);
            this.reloading = reloading;
        }

        public int getAmmo(int position) {
            Integer value = ammo.get(position);
            return value == null ? 0 : value;
        }

        public boolean isReloading() {
            return reloading;
        }
    }
}
