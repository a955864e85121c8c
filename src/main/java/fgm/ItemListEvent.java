package fgm;

import cpw.mods.fml.common.eventhandler.Event;
import gui.EventArgs;
import gui.EventSource;

import java.util.List;

public class ItemListEvent extends Event {
	public final EventSource source;
	public final EventArgs args;
	public final List itemList;

	public ItemListEvent(EventSource source, EventArgs args, List itemList) {
		this.source = source;
		this.args = args;
		this.itemList = itemList;
	}
}
