/*
 * An FML event carrying a player and an inventory, both set at construction and exposed as public
 * final fields.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;

public class CraftingEvent extends Event {
   public final EntityPlayer player;
   public final IInventory matrix;

   public CraftingEvent(EntityPlayer player, IInventory matrix) {
      this.player = player;
      this.matrix = matrix;
   }
}
