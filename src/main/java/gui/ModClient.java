package gui;

import fgm.AssetIndex;
import lombok.Generated;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import org.joml.Vector3d;

public class ModClient extends CommonProxy {
	/** Set when the player asks to die from the in-game menu. */
	public static boolean stalkersEnabled;
	/** Set when the notes screen closes; nothing reads it. */
	public static boolean closing;

	private static final ModClient instance = new ModClient();
	/** The client's index of the mod's asset files, made and scanned when first asked for. */
	private AssetIndex assetIndex;
	public WorldClient world;
	public Vector3d position;
	public Fog fog;

	@Generated
	public ModClient() {}

	public static ModClient getInstance() {
		return instance;
	}

	/**
	 * The index of FGMAssets/assets/resources under the game folder (where FgmMod puts the client's
	 * FGMAssets): its files by key, the .fgm shader sources and the decoration configs.
	 */
	public AssetIndex getAssetIndex() {
		if (assetIndex == null) {
			AssetIndex index = new AssetIndex(Minecraft.getMinecraft().mcDataDir);
			index.scan();
			assetIndex = index;
		}
		return assetIndex;
	}
}
