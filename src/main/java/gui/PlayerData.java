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

    /** The player's balance (no message carries it yet: 0). */
    int balance;

    public static PlayerData get(EntityPlayer player) {
        return DATA.computeIfAbsent(player, p -> new PlayerData());
    }

    /** Gives the player its data (fgm.EventHandler, as a player is constructed); get makes it too. */
    public static void register(EntityPlayer player) {
        get(player);
    }

    /** The locks within reach while the player holds a lockpick, and the nearest of them (fgm.EventHandler). */
    public java.util.List<fgm.LockableTile> nearbyTiles = new java.util.ArrayList<>();
    public fgm.LockableTile nearestTile;

    /** Back to the state of a player who has just come in: no locks in reach, no cooldowns running. */
    public void resetState() {
        nearbyTiles.clear();
        nearestTile = null;
        cooldownSeconds = 0;
        cooldownMillis = 0;
    }

    /** Whether the player's profile is locked (the mail's take button and first button stay as they are). */
    public boolean locked;

    /** Two cooldowns that count down once a second, one in seconds and one in milliseconds; 0 when over. */
    public long cooldownSeconds;

    /** How far the player's reload has come, 0 to 1; 0 when not reloading. */
    float reloadProgress;

    public float getReloadProgress() {
        return reloadProgress;
    }
    public long cooldownMillis;

    /** The seconds cooldown left (gui/ShopSlotButton's bar); 0 when over. */
    public int getCooldown() {
        return (int) cooldownSeconds;
    }

    /** Whether the player stands in a safe zone, as the server last sent it; false until then. */
    public boolean inSafeZone;

    /** Whether the player may open containers (the item menu's "Открыть"); true until the server says otherwise. */
    public boolean canOpen = true;

    /** Whether the player's own screen effects are on; off, the overlay puts the usual GL state back first. */
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    /** The player's quests (QuestProgress reads the active ones by quest id). */
    public final QuestLog questData = new QuestLog();

    /** The quests a player has taken, by quest id. */
    public static class QuestLog {
        public final Map<Integer, ActiveQuest> activeQuests = new java.util.HashMap<>();
    }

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
