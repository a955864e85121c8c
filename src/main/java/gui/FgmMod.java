/*
 * Entry point of a Forge mod. It fills static state that the rest of the code reads: the logger,
 * the data and assets directories, the config, an armor material, creative tabs, item maps and a
 * list of modules. preInit builds the directories, registers the modules, and runs their preInit,
 * init and message registration. Then the setup classes run, followed by the content loader and
 * the side proxy. init finishes the config and the proxy, and serverStarting registers commands on
 * each server start.
 */
package gui;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.util.HashMap;

import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.Logger;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import fgm.ModuleList;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraftforge.common.util.EnumHelper;

@Mod(name = "FGM", modid = "FGM", version = "1.0.0")
public class FgmMod {
	public static Placeholder placeholder = null;
	public static ConfigHolder configHolder = null;
	@Mod.Instance("FGM")
	public static FgmMod instance;
	/**
	 * The side's proxy: fgm.MainClientProxy sets up the client (FMOD, its sound banks and the
	 * client modules); the server runs the common proxy, which does nothing.
	 */
	@SidedProxy(clientSide = "fgm.MainClientProxy", serverSide = "gui.CommonProxy")
	public static CommonProxy proxy;
	public static Logger logger;
	public static ConfigData configData;
	public static File dataDir;
	public static ArmorMaterial armorMaterial;
	public static File assetsDir;
	public static HashMap<String, Module> modulesByName = new HashMap<String, Module>();
	public static HashMap<String, ConfigEntry> configEntriesByName = new HashMap<String, ConfigEntry>();
	/** The mod's items by registry name (ArmorItems puts each armor piece). */
	public static HashMap<String, Item> registry = new HashMap<String, Item>();
	/**
	 * These tabs are built in the static initializer when the class loads, so they exist before
	 * preInit registers any item into them.
	 */
	public static CreativeTabs weaponsTab = new WeaponsTab("FGM_Weapons", "FGM Оружие");
	public static CreativeTabs artsTab= new ArtsTab("FGM_Arts", "FGM Артефакты");
	public static CreativeTabs armorTab = new ArmorTab("FGM_Armor", "FGM Броня");
	public static CreativeTabs blocksTab = new ItemRegionTab("FGM_Blocks", "FGM Блоки");
	public static CreativeTabs itemsTab = new ItemsTab("FGM_Items", "FGM Предметы");
	public static CreativeTabs decorTab = new ItemRegionTab("FGM_Decor", "FGM Декор");
	/** The category of the container items (their kits' category, as the item editor names it). */
	public static final String CONTAINER_CATEGORY = "container";
	
	public static ModuleList<Module> modules = new ModuleList<Module>();
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		logger = event.getModLog();
		instance = this;
		// Each null guard keeps a value that is already set, so a second preInit call does not
		// replace the data directory, config or armor material.
		if(dataDir==null){
			// The data directory sits next to the config directory, or in the working directory as a fallback
			try {
				File baseDir = event.getModConfigurationDirectory();
				// Either way the parent of the config directory is used, so a config directory at
				// game/config gives game/fgm as the data directory.
				baseDir = baseDir == null ? Loader.instance().getConfigDir().getParentFile() : baseDir.getParentFile();
				dataDir = new File(baseDir, "fgm");
			} catch (Throwable e) {
				dataDir = new File(new File("."), "fgm");
			}
			dataDir.mkdirs();
		}
		if(configData==null){
			configData = new ConfigData();
		}
		if(armorMaterial==null){
			// This registers a material with durability factor 1000000, zero damage reduction for
			// all four slots and enchantability 0, once per run.
			armorMaterial = EnumHelper.addArmorMaterial("armormat", 1000000, new int[]{0,0,0,0}, 0);
		}
		String path;
		// A server object exists here on a dedicated server, so the working directory is used.
		// Otherwise the client's game directory holds the assets folder.
		if(MinecraftServer.getServer() != null){
			path = new File(".").getAbsolutePath();
		} else {
			path = Minecraft.getMinecraft().mcDataDir.getAbsolutePath();
		}
		assetsDir = new File(path, "FGMAssets");
		// mkdir creates only the last level, so the parent path must already exist.
		assetsDir.mkdir();
		// The data the server ships (FGMData), which the modules and setups below read from the
		// working directory: a start without it gets its folders empty, and nothing is loaded.
		for(String folder : new String[]{"guns/items/weapons", "guns/items/ammo", "guns/items/mods", "guns/renders",
				"armor/items", "quests/items", "upgrade/info", "ambients", "dungeons"}){
			// These paths are relative to the working directory, not to dataDir or assetsDir.
			new File("FGMData", folder).mkdirs();
		}
		
		// Every module is registered with the COMMON side.
		modules.register(new BardsModule("BardsCommonModule", ModuleSide.COMMON));
		modules.register(new NpcTradeModule("NPCTradeCommonModule", ModuleSide.COMMON));
		modules.register(new PlayerTradeModule("PlayerTradeCommonModule", ModuleSide.COMMON));
		modules.register(new ClansModule("ClansCommonModule", ModuleSide.COMMON));
		modules.register(new SquadsModule("SquadsCommonModule", ModuleSide.COMMON));
		modules.register(new WeaponsModule("WeaponsCommonModule", ModuleSide.COMMON));
		modules.register(new DecorModule("DecorCommonModule", ModuleSide.COMMON));
		modules.register(new RegionEditorModule("RegionsCommonModule", ModuleSide.COMMON));
		modules.register(new NpcsUtilsModule("NpcsUtilsCommonModule", ModuleSide.COMMON));
		modules.register(new DungeonsModule("DungeonsCommonModule", ModuleSide.COMMON));
		modules.register(new AdminModule("AdminCommonModule", ModuleSide.COMMON));
		modules.register(new NotesModule("NotesCommonModule", ModuleSide.COMMON));
		modules.register(new StorageModule("StorageCommonModule", ModuleSide.COMMON));
		modules.register(new DonateModule("DonateCommonModule", ModuleSide.COMMON));
		modules.register(new ChatModule("ChatCommonModule", ModuleSide.COMMON));
		modules.register(new DeathModule("DeathCommonModule", ModuleSide.COMMON));
		modules.register(new GuiMod("CaseCommonModule", ModuleSide.COMMON));
		modules.register(new AuctionModule("AuctionCommonModule", ModuleSide.COMMON));
		modules.register(new MarkersModule("MarkersCommonModule", ModuleSide.COMMON));
		modules.register(new BarterModule("BarterCommonModule", ModuleSide.COMMON));
		modules.register(new PlashkaModule("PlashkaCommonModule", ModuleSide.COMMON));
		modules.register(new GameDataModule("GameDataCommonModule", ModuleSide.COMMON));
		modules.register(new UpgradeModule("UpgradeCommonModule", ModuleSide.COMMON));
		modules.register(new CargoModule("CargoCommonModule", ModuleSide.COMMON));
		modules.register(new ZonesModule("ZonesCommonModule", ModuleSide.COMMON));
		
		// A separate loop runs every module's preInit before any module's init, so init code can
		// rely on the preInit state of all modules.
		for(Module module : modules){
			module.preInit(event);
		}
		
		// Network setup: each module registers its messages, in registration order on both sides.
		for(Module module : modules){
			// init and registerMessages are interleaved per module, so each module is initialised
			// just before it registers its messages.
			module.init();
			module.registerMessages();
		}
		ItemSetup.init();
		BlockSetup.init();
		EntitySetup.init();
		RecipeSetup.init();
		// RecipeSetup.init runs before registerAll within the recipe setup.
		RecipeSetup.registerAll();
		EventSetup.init();
		CommandSetup.init();
		// The config's preInit runs only after all modules and the item, block, entity, recipe,
		// event and command setups have run.
		configData.preInit(event);
		TileEntitySetup.init();
		ContentManager.getInstance().load();
		GameRegistry.registerBlock(new CustomStairs(FgmBlocks.CUSTOM_STAIRS, 1), "customStairs");
		// The proxy runs last, so the client-side setup sees everything registered above.
		proxy.preInit(event);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		// The config is initialised before the proxy's init.
		configData.init(event);
		proxy.init(event);
	}
	
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event){
		// This runs on every server start, so commands are registered again for each world an
		// integrated server opens.
		CommandSetup.registerCommands(event);
	}
	
	/**
	 * Returns the instance set by Forge or by preInit. It is null before either has run.
	 */
	public static FgmMod getInstance(){
		return instance;
	}
}
