package gui;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The game this client runs in, as the mod's stores and screens need it: its folder and its player.
 */
public class Host {
	private static final Host INSTANCE = new Host();

	/** The client's player, as of the last getInstance. */
	public EntityPlayer player;

	public static Host getInstance() {
		INSTANCE.player = Minecraft.getMinecraft().thePlayer;
		return INSTANCE;
	}

	/** Where an FPDA page's list starts and how many rows a page of it shows (TerritoryCaptureScreen). */
	public int listY;
	public int pageSize2;

	public net.minecraft.client.audio.SoundHandler getSoundHandler() {
		return Minecraft.getMinecraft().getSoundHandler();
	}

	/** The game's folder, under which the stores keep their data. */
	public File getRootDir() {
		return Minecraft.getMinecraft().mcDataDir;
	}
}
