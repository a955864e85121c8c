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
  /** The entity laid out, for the EventDispatcher's form. */
  public final Entity target;

  public LayoutEvent(EntityPlayer player, Element layout) {
    super(player);
    this.layout = layout;
    this.target = null;
  }

  /** Sent by the EventDispatcher to each entity of a screen's tree when it is laid out. */
  public LayoutEvent(Entity target) {
    super(null);
    this.layout = null;
    this.target = target;
  }
}
