package gui;

import cpw.mods.fml.common.eventhandler.Event.HasResult;

/**
 * Event that carries a result and an integer button id.
 */
@HasResult
public class ResultEvent extends BaseEvent
{
	public ResultEvent (EventSource owner)
	{
		super (owner);
	}

	/**
	 * The constructor does not set this, so it stays 0 until assigned.
	 */
	public int buttonId;
}
