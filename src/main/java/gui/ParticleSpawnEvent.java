package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RenderItemFrame;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.item.ItemStack;

/**
 * Listeners can cancel this event; the stack is read from the context once, at construction.
 */
@Cancelable
public class ParticleSpawnEvent extends Event {

    public final ItemStack stack;
    public final EntityItemFrame context;
    public final RenderItemFrame baseItem;

    public ParticleSpawnEvent(EntityItemFrame context, RenderItemFrame item) {
        this.stack = context.getDisplayedItem();
        this.context = context;
        this.baseItem = item;
    }

}
