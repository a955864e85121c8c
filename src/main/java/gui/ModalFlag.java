package gui;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The players whose state the server has to send again (ItemSpawnEventHandler): a player is flagged
 * when it joins a world, picks an item up or logs in, and PlayerUpdater sends it on the next tick.
 */
public class ModalFlag {
    private static final Set<Entity> flagged = Collections.newSetFromMap(new WeakHashMap<Entity, Boolean>());

    /** Flags the entity if it is a player (it joined a world or picked an item up). */
    public static void handle(Entity entity) {
        if (entity instanceof EntityPlayer) {
            flagged.add(entity);
        }
    }

    /** Flags the player that logged in, so that its whole state is sent. */
    public static void sync(EntityPlayer player) {
        flagged.add(player);
    }

    /** A dead player is sent nothing: its flag goes. */
    public static void tick(EntityPlayer player) {
        if (player.isDead) {
            flagged.remove(player);
        }
    }

    /** Whether the player was flagged; the flag is taken off. */
    public static boolean take(EntityPlayer player) {
        return flagged.remove(player);
    }
}
