/*
 * Handles two events. On damage, a WeaponItem in the attacker's inventory slot 2 gets setReloading
 * with the target's held item. On each player update, the renderer model's opacityKeyQBack flag is
 * recomputed from the held stack and the open screen.
 */
package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import gui.WeaponItem;
import gui.EditorScreen;

public class ReloadEventHandler
{
    @SubscribeEvent
    public void onDamage(DamageEvent event)
    {
        if (event.source != null && !event.source.isDead)
        {
            // Slot 2 is checked for null before the cast, so an empty slot or a non-weapon item
            // leaves the event unchanged.
            if (event.source.inventory.getStackInSlot(2) != null && event.source.inventory.getStackInSlot(2).getItem() instanceof WeaponItem)
            {
                ((WeaponItem) event.source.inventory.getStackInSlot(2).getItem()).setReloading(event.source, event.target.getHeldItem());
            }
        }
    }

    @SubscribeEvent
    public void onTick(PlayerUpdateEvent event)
    {
        if(event.player != null && !event.player.isDead)
        {
            // The flag is rewritten on each update while the player is alive, so a stale true
            // clears as soon as any check fails. Dead or null players keep the old value.
            ItemStack heldStack = event.player.getCurrentEquippedItem();

            if(heldStack != null)
            {
                // If an item is held but any check fails, the flag is cleared.
                if(heldStack.getItem() instanceof WeaponItem && !event.player.isInvisible() && heldStack.stackTagCompound != null && !heldStack.stackTagCompound.hasKey("isReloading") && !(Minecraft.getMinecraft().currentScreen instanceof EditorScreen))
                {
                    event.renderer.model.opacityKeyQBack = true;
                }
                else event.renderer.model.opacityKeyQBack = false;
            }
            else event.renderer.model.opacityKeyQBack = false;
        }
    }
}
