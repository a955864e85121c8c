/*
 * Describes a player using an item stack against a target in a world, as a Forge player event.
 * Listeners may cancel it or give it a result, and they can fill in the result stack.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event.HasResult;

@Cancelable
@HasResult
public class SoundEvent extends PlayerEvent {
   public final ItemStack stack;
   public final World world;
   public final MovingObjectPosition target;
   /**
    * Only result stays mutable; stack, world and target are fixed at construction.
    */
   public ItemStack result;

   /**
    * The stack, world and target are stored exactly as given, and none of them is checked for
    * null.
    */
   public SoundEvent(EntityPlayer player, ItemStack stack, World world, MovingObjectPosition target) {
      super(player);
      this.stack = stack;
      this.world = world;
      this.target = target;
   }
}
