package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Marked cancelable, so handlers on the FML event bus may cancel it.
 */
@Cancelable
public class LayoutEvent extends PlayerEvent {
  public final Element layout;

  public LayoutEvent(EntityPlayer ctx, Element layout) {
    super(ctx);
    this.layout = layout;
  }
}
