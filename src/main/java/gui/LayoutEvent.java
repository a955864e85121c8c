package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

/**
 * Marked cancelable, so handlers on the FML event bus may cancel it.
 */
@Cancelable
public class LayoutEvent extends ContextEvent {
  public final Element layout;

  public LayoutEvent(Context ctx, Element layout) {
    super(ctx);
    this.layout = layout;
  }
}
