package gui;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Not cancelable, unlike ButtonEvent; fields are fixed at construction.
 */
public class RenderEvent extends Event {

  public final RenderSubject marker;
  public final Renderer renderer;

  public RenderEvent(final RenderSubject marker, final Renderer renderer) {
    this.marker = marker;
    this.renderer = renderer;
  }
}
