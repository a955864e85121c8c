package gui;

import cpw.mods.fml.common.eventhandler.Event;

public class ConnectEventBase extends Event {
	public final ConnectionBase api;

	public ConnectEventBase(ConnectionBase api) {
		this.api = api;
	}
}
