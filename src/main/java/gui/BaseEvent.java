package gui;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.Arrays;
import java.util.List;

public class BaseEvent extends Event {
	public final EventSource source;
	public final List args;

	public BaseEvent(EventSource source, List args) {
		this.source = source;
		this.args = args;
	}

	public BaseEvent(EventArgs[] args) {
		this(null, Arrays.asList(args));
	}
}
