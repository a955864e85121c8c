package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

/**
 * The client's state as gui/ClientMod reads it: the world it has loaded (null before one is).
 */
public class ModContext {
	public final WorldClient world;

	private ModContext(WorldClient world) {
		this.world = world;
	}

	public static ModContext get() {
		return new ModContext(Minecraft.getMinecraft().theWorld);
	}
}
