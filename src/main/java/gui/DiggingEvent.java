package gui;

import cpw.mods.fml.common.eventhandler.Event;

public class DiggingEvent extends Event
{

	public final float speed;
	/**
	 * Starts equal to speed, so listeners that leave it untouched keep the original speed.
	 */
	public float newSpeed;

	public final PlayerInfo player;

	public DiggingEvent(PlayerInfo player, float speed)
	{
		this.player = player;
		this.speed = speed;
		this.newSpeed = speed;
	}

}
