/*
 * Keeps two ModSettings tied to the client config and runs a focused tick handler. The constructor
 * builds both from the config's proxies and id. Each client tick, the HIGHEST-priority handler
 * re-registers them with the config's current values. The LOWEST-priority handler then calls
 * FocusedTickHandler.tick, so registration always happens first within the same event.
 */
package gui;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.Display;
import cpw.mods.fml.common.gameevent.TickEvent.ClientTickEvent;

@SideOnly(Side.CLIENT)
public class ClientEventHandler3
{
    public ModSettings height;

    public ModSettings buttonId;

    public ClientEventHandler3()
    {
        ModConfig config = ModClient.getConfig().getSettings();

        this.height = ModSettings.create
        (
            config.proxies,

            config.id
        );

        this.buttonId = ModSettings.create
        (
            config.proxies,

            config.id
        );
    }

    @SubscribeEvent
    (
        priority = EventPriority.HIGHEST
    )
    public void onHighestPriorityTick(final ClientTickEvent event)
    {
        // The config is fetched again on every tick rather than kept in a field, so changes to
        // proxies or id are picked up on the next tick.
        ModConfig config = ModClient.getConfig().getSettings();

        this.height.register
        (
            config.proxies,

            config.id
        );

        this.buttonId.register
        (
            config.proxies,

            config.id
        );
    }

    @SubscribeEvent
    (
        priority = EventPriority.LOWEST
    )
    public void onLowestPriorityTick(final ClientTickEvent event)
    {
        // Only runs while enabled and the game window has focus
        if (ModClient.getConfig().options.enabled && Display.isActive())
        {
            FocusedTickHandler.tick();
        }
    }
}
