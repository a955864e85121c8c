/*
 * Sets the shared ModState.tickState.ticked flag on every world and client tick, returning early
 * on the END phase so only the START event sets it.
 */
package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class TickHandler
{
  @SubscribeEvent
  public void onWorldTick(TickEvent.WorldTickEvent event)
  {
    if(event.phase == TickEvent.Phase.END) return;

    ModState.tickState.ticked = true;
  }

  @SubscribeEvent
  public void onClientTick(TickEvent.ClientTickEvent event)
  {
    if(event.phase == TickEvent.Phase.END) return;

    ModState.tickState.ticked = true;
  }
}
