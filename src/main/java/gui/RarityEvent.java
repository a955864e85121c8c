/*
 * A cancelable Forge item event that carries an item entity together with a player, so a handler
 * can cancel it.
 */
package gui;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.item.ItemEvent;
import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class RarityEvent extends ItemEvent
{
    /**
     * The player tied to the item; the constructor stores it as given.
     */
    public final EntityPlayer player;

    public RarityEvent(EntityItem item, EntityPlayer player)
    {
        super(item);
        this.player = player;
    }
}
