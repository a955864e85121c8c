/*
 * Carries a player's digging speed through the event bus; listeners may change newSpeed, which
 * starts equal to speed.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class DiggingEvent extends Event
{

	public final float speed;
	public float newSpeed;

	public final EntityPlayer player;

	public DiggingEvent(EntityPlayer player, float speed)
	{
		this.player = player;
		this.speed = speed;
		this.newSpeed = speed;
	}

}
