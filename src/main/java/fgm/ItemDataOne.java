package fgm;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.util.ResourceLocation;

/**
 * Plays the ambient sounds AmbientClientModule loaded (AmbientData.ambients) for the player: on the
 * client tick, each ambient not playing yet starts, at its volume, repeating if it loops.
 * ItemDataTwo stops them when the world is left.
 */
public class ItemDataOne {
	/** The ambients playing, by name. */
	public static final Map<String, ISound> playing = new HashMap<String, ISound>();

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		Minecraft mc = Minecraft.getMinecraft();
		if (event.phase != TickEvent.Phase.END || mc.thePlayer == null) {
			return;
		}
		for (AmbientData ambient : AmbientData.ambients.values()) {
			if (!playing.containsKey(ambient.getName())) {
				ISound sound = new AmbientSound(ambient);
				playing.put(ambient.getName(), sound);
				mc.getSoundHandler().playSound(sound);
			}
		}
	}

	/** An ambient's file in the mod's sound domain, heard alike wherever the player stands. */
	static class AmbientSound extends PositionedSound {
		AmbientSound(AmbientData ambient) {
			super(new ResourceLocation("starwars", ambient.getFile()));
			this.volume = ambient.getVolume();
			this.repeat = ambient.getLoop();
			this.attenuationType = ISound.AttenuationType.NONE;
		}
	}
}
