/*
 * A cancelable form of the player-specials render event, which passes the player, renderer and
 * partial tick to its parent and adds three flags that start true.
 */
package gui;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class CancelableEvent extends RenderPlayerEvent.Specials {

  public CancelableEvent(EntityPlayer target, RenderPlayer origin, float partialTick) {
    super(target, origin, partialTick);
  }
  public boolean enabledFlag = true;
  public boolean visibleFlag = true;
  public boolean activeFlag = true;

}
