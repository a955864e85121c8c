/*
 * Runs all marker tasks through the shared MarkerManager instance on player tick events, but only
 * at the end phase, only for the local client player, and only every twentieth tick.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.Minecraft;
import fgm.MarkerManager;

public class MarkerTaskTickHandler {
  @SubscribeEvent
  public void onPlayerTick(final TickEvent.PlayerTickEvent playerTickEvent) {
    // Player tick events fire in both phases, so skipping START keeps this to one pass per tick.
    if (playerTickEvent.phase == TickEvent.Phase.START) {
      return;
    }

    // Only the local client player is handled
    if (playerTickEvent.player != Minecraft.getMinecraft().thePlayer) {
      return;
    }

    // Runs once every 20 ticks
    if (playerTickEvent.player.ticksExisted % 20 != 0) {
      return;
    }

    MarkerManager.getInstance().runAllMarkerTasks();
  }
}
