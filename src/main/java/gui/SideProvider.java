package gui;

import cpw.mods.fml.common.FMLCommonHandler;

/**
 * The name of the side this code runs on ("CLIENT" or "SERVER"), which messages meant for one side
 * are checked against.
 */
public class SideProvider {
	public String getSideName() {
		return FMLCommonHandler.instance().getSide().name();
	}
}
