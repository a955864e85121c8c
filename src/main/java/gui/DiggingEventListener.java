package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * A player with a gun in hand shoots with the attack button, so it breaks no block: breaking is
 * cancelled while a weapon is held.
 */
public class DiggingEventListener {

    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        ItemStack held = event.entityPlayer.getHeldItem();
        if (held != null && held.getItem() instanceof WeaponItem) {
            event.newSpeed = 0.0F;
            event.setCanceled(true);
        }
    }
}
