package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;

/**
 * Listeners may cancel this event; final fields let them read the values but not replace them.
 */
@Cancelable
public class TriggerRegionEvent extends Event {

    public final RenderGlobal renderer;
    public final EntityPlayer record;
    public final MovingObjectPosition stack;
    public final int height;
    public final ItemStack sort;
    public final float time;

    public TriggerRegionEvent(RenderGlobal renderer, EntityPlayer record, MovingObjectPosition stack, int height, ItemStack sort, float time) {
        this.renderer = renderer;
        this.record = record;
        this.stack = stack;
        this.height = height;
        this.sort = sort;
        this.time = time;
    }
}
