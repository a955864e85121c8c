package gui;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Not cancelable, unlike ButtonEvent; fields are fixed at construction.
 */
public class RenderEvent extends Event {

  public final RenderSubject marker;
  public final Renderer renderer;
  /** The entity drawn, for the EventDispatcher's form. */
  public final Entity target;

  public RenderEvent(final RenderSubject marker, final Renderer renderer) {
    this.marker = marker;
    this.renderer = renderer;
    this.target = null;
  }

  /** Sent by the EventDispatcher to each entity of a screen's tree when it is drawn. */
  public RenderEvent(final Entity target) {
    this.marker = null;
    this.renderer = null;
    this.target = target;
  }
}
