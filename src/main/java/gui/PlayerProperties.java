package gui;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A player's own properties on the client, one set a player: whether the item actions of a
 * slot's context menu that need it (gui/SlotContextMenu, id 3) are unlocked.
 */
public class PlayerProperties {
    private static final Map<EntityPlayer, PlayerProperties> PROPERTIES = new WeakHashMap<>();

    public boolean unlocked;

    public static PlayerProperties get(EntityPlayer player) {
        return PROPERTIES.computeIfAbsent(player, p -> new PlayerProperties());
    }
}
