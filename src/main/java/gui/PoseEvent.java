/*
 * Event-bus event that hands one Keyframe pose to its listeners.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event;

public class PoseEvent extends Event {
   public final Keyframe pose;

   public PoseEvent(Keyframe pose) {
      this.pose = pose;
   }
}
