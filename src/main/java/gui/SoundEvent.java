package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event.HasResult;

@Cancelable
@HasResult
public class SoundEvent extends BaseEvent {
   public final ItemData stack;
   public final BlockPosition position;
   public final SoundOwner owner;
   /**
    * Only result stays mutable; stack, position and owner are fixed at construction.
    */
   public ItemData result;

   public SoundEvent(EventSource id, ItemData stack, BlockPosition position, SoundOwner owner) {
      super(id);
      this.stack = stack;
      this.position = position;
      this.owner = owner;
   }
}
