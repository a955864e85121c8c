package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RenderItemFrame;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.item.ItemStack;

/**
 * Listeners can cancel this event; the stack is read from the frame once, at construction.
 */
@Cancelable
public class ParticleSpawnEvent extends Event {

    public final ItemStack stack;
    public final EntityItemFrame frame;
    public final RenderItemFrame renderer;

    public ParticleSpawnEvent(EntityItemFrame frame, RenderItemFrame renderer) {
        this.stack = frame.getDisplayedItem();
        this.frame = frame;
        this.renderer = renderer;
    }

}
