package fgm;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * The scale the GUI is drawn at has changed: the textures drawn at that scale update to it.
 */
public class RenderScaleEvent extends Event {
	public final float scale;

	public RenderScaleEvent(float scale) {
		this.scale = scale;
	}
}
