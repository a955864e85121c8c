package gui;

import cpw.mods.fml.common.eventhandler.Event;

public class EventBase extends Event {
	public final Module source;

	public EventBase(Module source) {
		this.source = source;
	}
}
