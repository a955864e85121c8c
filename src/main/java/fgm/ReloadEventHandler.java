package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import gui.WeaponItem;

public class ReloadEventHandler
{
    @SubscribeEvent
    public void onDamage(DamageEvent message)
    {
        if (message.source != null && !message.source.n_())
        {
            // Slot 2 is type-checked before the cast, so other items are ignored.
            if (message.source.getItem(2) != null && message.source.getItem(2).getItem() instanceof WeaponItem)
            {
                ((WeaponItem) message.source.getItem(2).getItem()).setReloading(message.source, message.target.heldItem);
            }
        }
    }

    @SubscribeEvent
    public void onTick(PlayerUpdateEvent message)
    {
        if(message.player != null && !message.player.n_())
        {
            ItemStack package_ = message.player.getCurrentItem();

            if(package_ != null)
            {
                // If an item is held but any check fails, the flag keeps its previous value.
                if(package_.getItem() instanceof ItemStackEntry2 && !message.player.isSpectator() && package_.stackTagCompound != null && !package_.stackTagCompound.hasKey("isReloading") && !(Minecraft.getMinecraft().currentScreen instanceof EditorScreen))
                {
                    message.renderer.model.opacityKeyQBack = true;
                }
            }
            else message.renderer.model.opacityKeyQBack = false;
        }
    }
}
