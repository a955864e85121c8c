package fgm;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * The base of ButtonEvent: a bus event that keeps the GUI it came from.
 */
public class GuiEvent extends Event
{
	public final GuiSource source;

	public GuiEvent(GuiSource source)
	{
		this.source = source;
	}
}
