/*
 * The Cancelable annotation lets event bus handlers cancel this scaled event.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class ScaledEvent extends SubjectEvent {
	public float scale;

	public ScaledEvent(EventSubject e, float w) {
		super(e);
		scale = w;
	}
}
