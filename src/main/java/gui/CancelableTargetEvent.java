/*
 * Marks TargetEvent as cancelable on the FML event bus and passes every constructor argument
 * through unchanged.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class CancelableTargetEvent extends TargetEvent
{
  public CancelableTargetEvent(EventTarget target, int x, int y, float power)
  {
    super(target, x, y, power);
  }
}
