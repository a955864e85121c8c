/*
 * On the END phase of each client tick, ticks every entry in the proxies' cache and every handler
 * in their chunks map.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class ClientTickHandler
{
    @SubscribeEvent
    public void onClientTick(final TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            DisplayListEntry.getProxies().getCache().forEach(Tickable::tick);
            DisplayListEntry.getProxies().getChunks().forEach((integer, handler) -> handler.tick());
        }
    }
}
