/*
 * The Cancelable annotation lets event bus handlers cancel this scaled event.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraft.entity.EntityLivingBase;

@Cancelable
public class ScaledEvent extends LivingEvent {
	public float scale;

	public ScaledEvent(EntityLivingBase e, float w) {
		super(e);
		scale = w;
	}
}
