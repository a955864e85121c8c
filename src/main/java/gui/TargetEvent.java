package gui;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * An event aimed at a target, at a point and with a power. Only its cancelable form
 * (CancelableTargetEvent) may be canceled.
 */
public class TargetEvent extends Event
{
  public final EventTarget target;
  public final int x;
  public final int y;
  public final float power;

  public TargetEvent(EventTarget target, int x, int y, float power)
  {
    this.target = target;
    this.x = x;
    this.y = y;
    this.power = power;
  }
}
