package gui;

import cpw.mods.fml.common.eventhandler.Event;

public class CraftingEvent extends Event {
   /**
    * Both fields are final and set only when the event is built.
    */
   public final PlayerEntity player;
   public final CraftingMatrix matrix;

   public CraftingEvent(PlayerEntity player, CraftingMatrix matrix) {
      this.player = player;
      this.matrix = matrix;
   }
}
