package gui;

import java.util.EnumMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * What the mod keeps for each player. Every player has it: get makes it on first use.
 */
public class PlayerData {

    private static final Map<EntityPlayer, PlayerData> DATA = new WeakHashMap<>();

    /** The player's balance as the server last sent it; 0 until then. */
    int balance;

    public static PlayerData get(EntityPlayer player) {
        return DATA.computeIfAbsent(player, p -> new PlayerData());
    }

    /** Whether the player may open containers (the item menu's "Открыть"); true until the server says otherwise. */
    public boolean canOpen = true;

    public int getBalance() {
        return balance;
    }

    /** The entity id of the player's zone, as the server last sent it (ZoneSyncHandler). */
    int entityId;

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    /** The name of the player's faction (ArmorItem's clan), as the server last sent it; empty until then. */
    String faction = "";

    public String getFaction() {
        return faction;
    }

    /**
     * The player's levels by parameter (radiation, psy, ...: the post passes' effect strengths), as the server last
     * sent them; 0 until then.
     */
    final Map<ArmorParam, Float> values = new EnumMap<>(ArmorParam.class);

    public float getValue(ArmorParam param) {
        Float value = values.get(param);
        return value == null ? 0.0F : value;
    }

    /** The player's bleeding level (the blood pass draws a tenth of it), as the server last sent it; 0 until then. */
    float bloodLevel;

    public float getBloodLevel() {
        return bloodLevel;
    }
}
