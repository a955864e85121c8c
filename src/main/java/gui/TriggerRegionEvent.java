/*
 * Cancelable Forge event bundling the render context, player, ray-trace target, a height, an item
 * stack and a time value, all public and final so they are fixed at construction.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;

/**
 * Lets a subscriber call setCanceled, which whoever posts the event can then read through
 * isCanceled.
 */
@Cancelable
public class TriggerRegionEvent extends Event {

    public final RenderGlobal renderer;
    public final EntityPlayer player;
    public final MovingObjectPosition target;
    public final int height;
    public final ItemStack stack;
    public final float time;

    public TriggerRegionEvent(RenderGlobal renderer, EntityPlayer player, MovingObjectPosition target, int height, ItemStack stack, float time) {
        this.renderer = renderer;
        this.player = player;
        this.target = target;
        this.height = height;
        this.stack = stack;
        this.time = time;
    }
}
