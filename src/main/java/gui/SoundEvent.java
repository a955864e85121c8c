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
   public final World position;
   public final MovingObjectPosition owner;
   /**
    * Only result stays mutable; stack, position and owner are fixed at construction.
    */
   public ItemStack result;

   public SoundEvent(EntityPlayer id, ItemStack stack, World position, MovingObjectPosition owner) {
      super(id);
      this.stack = stack;
      this.position = position;
      this.owner = owner;
   }
}
