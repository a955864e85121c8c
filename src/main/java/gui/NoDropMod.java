/*
 * A Forge mod that registers itself on the Forge event bus during initialization. Without that
 * registration, its subscribed handler would never receive player death drop events.
 */
package gui;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

/**
 * 无掉落模组
 */

@Mod(
        modid = NoDropMod.MOD_NAME,
        name = NoDropMod.MOD_NAME,
        version = "1.0.0"
)
public class NoDropMod {
    public static final String MOD_NAME = "Kestrel FGM NoDrop";

    @Mod.Instance(MOD_NAME) // 标识
    public static NoDropMod instance;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
    }

    /** A dying player's items are not dropped. */
    @SubscribeEvent
    public void onPlayerDrops(PlayerDropsEvent event) {
        // Cancelling the event keeps the dead player's items from being spawned into the world.
        event.setCanceled(true);
    }
}
