package gui;

import cpw.mods.fml.common.eventhandler.Event.HasResult;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraft.entity.EntityLiving;

/**
 * Event that carries a result and an integer button id.
 */
@HasResult
public class ResultEvent extends LivingEvent
{
	public ResultEvent (EntityLiving owner)
	{
		super (owner);
	}

	/**
	 * The constructor does not set this, so it stays 0 until assigned.
	 */
	public int buttonId;
}
