/*
 * A cancelable player event that also carries a result and holds an item entity next to the
 * player, so handlers can inspect it, cancel it or set a result.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event.HasResult;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

@Cancelable
@HasResult
public class DecorStashEvent extends PlayerEvent {
    public final EntityItem item;

    public DecorStashEvent(EntityPlayer player, EntityItem item) {
        super(player);
        this.item = item;
    }
}
