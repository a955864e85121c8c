package gui;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

/** A player's weapon input on the client: how far the reload started by the reload key has run (0: none). */
public class InputState {
    private static final Map<EntityPlayer, InputState> STATES = new WeakHashMap<>();

    /** While set, the player's clicks go to the open confirmation and nothing else. */
    public static boolean blocked;

    private float reloadProgress;

    public static InputState get(EntityPlayer player) {
        return STATES.computeIfAbsent(player, p -> new InputState());
    }

    public float getReloadProgress() {
        return reloadProgress;
    }

    public void setReloadProgress(float reloadProgress) {
        this.reloadProgress = reloadProgress;
    }
}
