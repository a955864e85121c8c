package gui;

import fgm.AssetIndex;
import lombok.Generated;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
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
	/** The spot presets the client knows, by name (the spot settings screen lists them). */
	public static final java.util.Map<String, fgm.Preset> presets = new java.util.HashMap<>();
	/** The player's place as the client knows it, and the ground heights around it. */
	public final LocationState location = new LocationState();
	/** The item region the client places into now (gui/ItemRegionPlacement), or null. */
	public ItemRegionTarget currentTarget;
	/** The block columns the client keeps (a spot reward stays while it stands in one). */
	public final ColumnSet columns = new ColumnSet();
	/** The client's connection to its server (gui/ConnectMessageHandler checks the server's name). */
	public final ClientConnection connection = new ClientConnection();
	/** The side this code runs on (gui/ClientParticleMessageHandler checks a message's side against it). */
	public final SideProvider sideProvider = new SideProvider();
	/** The display of the client's screens (fgm.GuiTickHandler refreshes it). */
	public static final ClientDisplay display = new ClientDisplay();
	/** The blowout as this client knows it (gui/BlowoutMessageHandler). */
	public final BlowoutState blowoutState = new BlowoutState();
	/** The screen overlay's animated values (gui/OverlayRenderer) and the effect it stands for (none by default). */
	public final OverlayAnimation state = new OverlayAnimation();
	public EffectMarker effect;
	/** The client's setting toggles by flag (fgm/SquareToggleButton). */
	public final SettingValues playerStatus = new SettingValues();
	/** Where the client's camera stands (the skeleton renderer fades ragdolls by their distance to it). */
	public final fgm.Camera camera = new fgm.Camera();
	/** The FGM mod as the loader knows it (gui/HurtSoundHandler checks a message's channel against its id). */
	public final cpw.mods.fml.common.ModContainer modContainer =
			cpw.mods.fml.common.Loader.instance().getIndexedModList()
					.get(FgmMod.class.getAnnotation(cpw.mods.fml.common.Mod.class).modid());

	@Generated
	public ModClient() {}

	/** The client's player. */
	public static EntityPlayer getPlayer() {
		return Minecraft.getMinecraft().thePlayer;
	}

	/** The held weapon's ammo state, as the server last sent it. */
	private final fgm.HeldItemState heldItem = new fgm.HeldItemState();

	public fgm.HeldItemState getHeldItem() {
		return heldItem;
	}

	/** This client's session (fgm.ClientSession). */
	public static fgm.ClientSession getSession() {
		return fgm.ClientSession.get();
	}

	/** The client's config (gui/ClientEventHandler3). */
	private static final ClientConfigFile config = new ClientConfigFile();

	public static ClientConfigFile getConfig() {
		return config;
	}

	public static ModClient getInstance() {
		return instance;
	}

	/** The client's bootstrap module, that puts the client's handlers on the mod's buses. */
	private final Module registry = new ModBootstrap("ModBootstrap", ModuleSide.CLIENT);

	public Module getRegistry() {
		return registry;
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

	/** Sends the message to the server over the mod's channel. */
	public void sendPacket(cpw.mods.fml.common.network.simpleimpl.IMessage message) {
		NetworkChannel.channel.sendToServer(message);
	}
}
