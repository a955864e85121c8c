package gui;

/**
 * An event of the mod's own: one named with the handler an EventBus keeps for it, or one sent
 * from a source (CancellableEvent). It is an FML event, so it can also go on the FML buses.
 */
public class Event extends cpw.mods.fml.common.eventhandler.Event {
	public final String name;
	public final Handler handler;
	public final Source source;

	public Event(String name, Handler handler) {
		this.name = name;
		this.handler = handler;
		this.source = null;
	}

	public Event(Source source) {
		this.name = null;
		this.handler = null;
		this.source = source;
	}
}
