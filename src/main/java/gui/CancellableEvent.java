/*
 * Event from a source that carries a payload and is marked so handlers may cancel it.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class CancellableEvent extends Event {
	public final Payload data;

	public CancellableEvent(Source source, Payload info) {
		super(source);
		this.data = info;
	}
}
