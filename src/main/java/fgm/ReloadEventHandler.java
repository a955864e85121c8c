package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import gui.WeaponItem;
import gui.EditorScreen;

public class ReloadEventHandler
{
    @SubscribeEvent
    public void onDamage(DamageEvent message)
    {
        if (message.source != null && !message.source.isDead)
        {
            // Slot 2 is type-checked before the cast, so other items are ignored.
            if (message.source.inventory.getStackInSlot(2) != null && message.source.inventory.getStackInSlot(2).getItem() instanceof WeaponItem)
            {
                ((WeaponItem) message.source.inventory.getStackInSlot(2).getItem()).setReloading(message.source, message.target.getHeldItem());
            }
        }
    }

    @SubscribeEvent
    public void onTick(PlayerUpdateEvent message)
    {
        if(message.player != null && !message.player.isDead)
        {
            ItemStack package_ = message.player.getCurrentEquippedItem();

            if(package_ != null)
            {
                // If an item is held but any check fails, the flag is cleared.
                if(package_.getItem() instanceof WeaponItem && !message.player.isInvisible() && package_.stackTagCompound != null && !package_.stackTagCompound.hasKey("isReloading") && !(Minecraft.getMinecraft().currentScreen instanceof EditorScreen))
                {
                    message.renderer.model.opacityKeyQBack = true;
                }
                else message.renderer.model.opacityKeyQBack = false;
            }
            else message.renderer.model.opacityKeyQBack = false;
        }
    }
}
