package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.input.Keyboard;

// Handles the harvest key on each client tick and keeps a rolling log of delay samples.
public class AutoHarvestHandler {

    private static final List<HarvestEntry> entries = new ArrayList<>();
    private static long lastAdd;

    public static int slotIndex = -1;
    public static int pendingSlot = -1;
    public static int mode = -1;
    public static int harvestSlot = -1;

    public static int harvestRow = -1;
    public static int harvestCol = -1;

    public static long harvestStart = 0;
    public static boolean keyHeld = false;

    public static double scanTimer;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        boolean isKeyDown = Keyboard.isKeyDown(Keyboard.KEY_F);
        PlayerView player = ClientState.player;
        WorldView world = WorldHolder.world;

        // While the key is up, harvestStart follows the clock, so elapsed time counts from the
        // press.
        if (!isKeyDown) {
            keyHeld = false;
            harvestStart = System.currentTimeMillis();
        }

        if (isKeyDown && keyHeld) {
            if (mode == 1 && harvestSlot != -1) {
                HarvestTarget result = BlockLookup.findHarvest(pendingSlot, slotIndex);
                if (result == null) return;
                float harvestTime = (Float) FieldReader.read(result.getType(), result.getInstance(), "harvestTime").getValue();
                // Also rejects NaN, which fails every comparison.
                if (!(harvestTime > 0)) return;
                // harvestTime is in seconds; 1.5 becomes 1500 ms, and the harvest fires only once
                // more than that has passed since the key went down.
                if ((long) (harvestTime * 1000) < System.currentTimeMillis() - harvestStart) {
                    resetState();
                    if (harvestRow == slotIndex && harvestCol == pendingSlot && harvestSlot == mode) {
                        ModClient.channel.sendToServer(new HarvestPacket(pendingSlot, slotIndex));
                    }
                    harvestSlot = -1;
                }
            } else {
                if (player != null && !player.getStatus().isReady()) {
                    // Flushes only after the key has been held 20 s while the player is not ready.
                    if (System.currentTimeMillis() - harvestStart >= 20000L) ClientState.flush();
                } else if (world != null && !world.getStatus().isLoaded()) {
                    WorldHolder.reset();
                } else {
                    resetState();
                }
            }
        }
    }

    private static void resetState() {
        keyHeld = false;
        harvestStart = 0L;
    }

    // Samples the current delay at most every 100 ms and drops samples older than a minute.
    private static void updateEntries() {
        long now = System.currentTimeMillis();
        if (now - lastAdd >= 100L) {
            entries.add(new HarvestEntry(DelayStats.latest, now));
            lastAdd = now;
            // Pruning runs only when a sample is added, so the list holds at most about 600
            // samples.
            entries.removeIf(e -> now - e.timestamp > 60000L);
        }
    }

    private static int averageDelay() {
        if (entries.isEmpty()) return DelayStats.latest;
        long total = 0;
        // A long sum keeps many large samples from overflowing int.
        for (HarvestEntry e : entries) total += (long) e.value;
        return (int) (total / entries.size());
    }
}
