/*
 * A cancelable note-block event that also carries an instrument, which is chosen from the last
 * constructor argument.
 */
package gui;

import net.minecraftforge.event.world.NoteBlockEvent;
import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.world.World;

@Cancelable
public class EffectEvent extends NoteBlockEvent{

	public Instrument instrument;

	public EffectEvent(World world, int x, int y, int z, int posX, int posY, int light) {
		super(world, x, y, z, posX, posY);
		// The integer is mapped to an instrument through Instrument.fromId.
		this.instrument=Instrument.fromId(light);
	}
}
