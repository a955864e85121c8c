package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraftforge.common.MinecraftForge;

public class ModRegistry {

	/**
	 * Subscribes the object to both the FML bus and the Forge bus (MinecraftForge.EVENT_BUS).
	 */
	public static void register(Object object) {
		//register FML events
		FMLCommonHandler.instance().bus().register(object);
		//register on the mod's own event bus
		MinecraftForge.EVENT_BUS.register(object);
	}

	/** The models' collision sets by model name (ChestMarkerHandler's "perc_chest_3"). */
	public static final java.util.Map<String, MarkerStore> configs = new java.util.HashMap<>();

	/** The collision set of the model of that name, or null. */
	public static MarkerStore getConfig(String name) {
		return configs.get(name);
	}

}
