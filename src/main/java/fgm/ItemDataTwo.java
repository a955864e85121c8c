package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent.ClientDisconnectionFromServerEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;

/**
 * Stops the ambient sounds ItemDataOne plays when the player leaves the world; they start again in
 * the next one.
 */
public class ItemDataTwo {
	@SubscribeEvent
	public void onDisconnect(ClientDisconnectionFromServerEvent event) {
		for (ISound sound : ItemDataOne.playing.values()) {
			Minecraft.getMinecraft().getSoundHandler().stopSound(sound);
		}
		ItemDataOne.playing.clear();
	}
}
