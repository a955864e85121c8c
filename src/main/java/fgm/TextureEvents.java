/*
 * On each render scale event, updates every registered texture to the new scale and totals their
 * counters into count.
 */
package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TextureEvents {

	public static int count = 0;

	@SubscribeEvent
	public void onEvent(final RenderScaleEvent event) {
		// Reset so count holds only this event's total.
		count = 0;
		final float scale = event.scale;

		TextureRegistry.getInstance().getTextures().forEach((integer, texture) -> {
			texture.update(scale);
			count += texture.getCounter().getCount();
		});
	}
}
