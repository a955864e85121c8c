package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class CraftingEvent extends Event {
   /**
    * Both fields are final and set only when the event is built.
    */
   public final EntityPlayer player;
   public final CraftingMatrix matrix;

   public CraftingEvent(EntityPlayer player, CraftingMatrix matrix) {
      this.player = player;
      this.matrix = matrix;
   }
}
