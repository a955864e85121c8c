package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

/**
 * The FML event bus lets handlers cancel this event; all three flags start true.
 */
@Cancelable
public class CancelableEvent extends BaseEvent {

  public CancelableEvent(Target target, Origin origin, float partialTick) {
    super(target, origin, partialTick);
  }
  public boolean enabledFlag = true;
  public boolean visibleFlag = true;
  public boolean activeFlag = true;

}
