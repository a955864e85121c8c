package fgm;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A player's run as the client's tick handler (PlayerTickHandler) follows it: how many ticks he has
 * been running, and his sprint switched on and off as the run starts and stops.
 */
public final class EntityUtil {
    private static final Map<EntityPlayer, Integer> runTicks = new WeakHashMap<>();

    private EntityUtil() {
    }

    public static void setTickCount(EntityPlayer player, int ticks) {
        runTicks.put(player, ticks);
    }

    public static int getTickCount(EntityPlayer player) {
        Integer ticks = runTicks.get(player);
        return ticks == null ? 0 : ticks;
    }

    public static void setTickState(EntityPlayer player, boolean running) {
        player.setSprinting(running);
    }
}
