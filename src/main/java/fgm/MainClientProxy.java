package fgm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.PointerBuffer;
import org.lwjgl.fmod.FMODStudio;
import org.lwjgl.system.MemoryStack;
import org.lwjglx.input.Keyboard;
import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraft.client.entity.EntityClientPlayerMP;
import gui.ClientTickHandler;
import gui.CommonProxy;
import gui.ModKeyBindings;
import gui.KeyInputHandler;
import gui.ModuleSide;
import gui.DiscordClientModule;
import gui.ItemModule;
import gui.FmodStudio;
import gui.Bank;
import gui.ModelEntry;
import gui.WeaponsClientModule;
import gui.ModClient;
import gui.TextureEntry;
import gui.AirdropRenderer;
import gui.ArtefactArmor;
import gui.ArtefactItemRenderer;
import gui.BoltRenderer;
import gui.ClientMod;
import gui.ClientState;
import gui.CoinBlockRenderer;
import gui.EntityBolt;
import gui.FortressBlockRenderer;
import gui.ModBlocks;
import gui.ModBootstrap;
import gui.ModItems;
import gui.PedestalRenderer;
import gui.PlayerRendererPatch;
import gui.RendererRegistry;
import gui.TextureLoader;
import gui.TriggerRegionEntity;
import gui.TriggerRegionRenderer;

/**
 * Client-side setup: loads FMOD banks, registers client modules and event handlers, starts the
 * culling threads and interpolates the player position.
 */
public class MainClientProxy extends CommonProxy {
   public static boolean soundsEnabled = true;
   private static List<Bank> banks = new ArrayList();
   public static ModClient modClient = ModClient.getInstance();
   public static boolean intelGpu = false;
   public static PlayerState playerState = null;
   public static HashMap fmodCache = new HashMap();
   public static Gson gson = (new GsonBuilder()).setPrettyPrinting().create();
   public static HashMap<String, ModelEntry> modelCache = new HashMap();
   /** The videos by name, each frame's texture location by its index (VideoThread loads them). */
   public static HashMap<String, gui.VideoData> textureManager = new HashMap<>();
   public static HashMap<String, TextureEntry> textureCache = new HashMap();
   public static HashMap<String, SoundEntry> soundCache = new HashMap();
   public static HashMap<String, AssetEntry> shaderCache = new HashMap();
   public static HashMap<String, AssetEntry> fontCache = new HashMap();
   public static HashMap<String, EffectEntry> effectCache = new HashMap();
   public static HashMap<String, ParticleEntry> particleCache = new HashMap();
   public static ModuleList<ClientModule> clientModules = new ModuleList<>();
   public static Renderer renderer;
   private static final String[] SOUND_ORDER = new String[]{"6", "4", "3", "2", "5", "1"};
   public static Camera camera;
   public static SceneState cullRunnable;
   private static Thread cullThread;

   /**
    * A missing directory only logs a warning, and if listFiles returns null nothing is loaded.
    * Other banks load in listFiles order, which has no guaranteed sort.
    */
   public static void loadBanks(File bankDir) {
      if (!bankDir.isDirectory()) {
         Log.LOGGER.warn("FMOD banks dir not found: " + bankDir.getAbsolutePath());
      } else {
         File[] files = bankDir.listFiles();
         if (files != null) {
            // The strings bank is loaded first, then every other bank
            File[] candidates = files;
            int count = files.length;

            for(int index = 0; index < count; ++index) {
               File f = candidates[index];
               // Stops at the first match whether or not the load succeeds, so a failed strings
               // bank is not retried.
               if (f.isFile() && f.getName().equals("Master.strings.bank")) {
                  try {
                     Bank bank = FmodStudio.loadBank(f.getAbsolutePath(), 0);
                     banks.add(bank);
                     Log.LOGGER.info("Loaded FMOD strings bank: " + f.getName());
                     break;
                  } catch (Exception e) {
                     Log.LOGGER.error("Failed to load strings bank " + f.getAbsolutePath(), e);
                     break;
                  }
               }
            }

            File[] bankFiles = files;
            int bankCount = files.length;

            for(int fileIndex = 0; fileIndex < bankCount; ++fileIndex) {
               File f = bankFiles[fileIndex];
               // The strings bank is skipped here so it is not loaded a second time.
               if (!f.isFile() || !f.getName().endsWith(".bank") || f.getName().equals("Master.strings.bank")) {
                  continue;
               }

               try {
                  Bank bank = FmodStudio.loadBank(f.getAbsolutePath(), 0);
                  banks.add(bank);
                  Log.LOGGER.info("Loaded FMOD bank: " + f.getName());

                  try (MemoryStack stack = MemoryStack.stackPush()) {
                     IntBuffer countBuffer = stack.mallocInt(1);
                     FMODStudio.FMOD_Studio_Bank_GetEventCount(bank.getHandle(), countBuffer);
                     int eventCount = countBuffer.get(0);
                     // A count of zero or less skips the event listing, but the bank stays loaded
                     // and in banks.
                     if (eventCount > 0) {
                        Log.LOGGER.info("  Events in bank (" + eventCount + "):");
                        PointerBuffer eventBuffer = stack.mallocPointer(eventCount);
                        IntBuffer retrievedBuffer = stack.mallocInt(1);
                        int result = FMODStudio.FMOD_Studio_Bank_GetEventList(bank.getHandle(), eventBuffer, retrievedBuffer);
                        int retrieved = retrievedBuffer.get(0);
                        Log.LOGGER.info("  GetEventList result: " + result + ", retrieved: " + retrieved + " events");

                        // Bounded by the number actually written, not by eventCount, so unfilled
                        // pointer slots are never read.
                        for(int i = 0; i < retrieved; ++i) {
                           long ptr = eventBuffer.get(i);

                           try {
                              // A separate stack frame per event frees each path buffer at the end
                              // of the iteration instead of growing the outer frame with every
                              // event.
                              try (MemoryStack pathStack = MemoryStack.stackPush()) {
                                 IntBuffer pathSizeBuffer = pathStack.mallocInt(1);
                                 // The first call passes a null buffer only to learn the required
                                 // size. The second call fills a buffer of that size.
                                 int pathRetVal = FMODStudio.FMOD_Studio_EventDescription_GetPath(ptr, (ByteBuffer) null, pathSizeBuffer);
                                 if (pathRetVal == 0) {
                                    int pathSize = pathSizeBuffer.get(0);
                                    if (pathSize > 0) {
                                       ByteBuffer pathBuffer = pathStack.malloc(pathSize);
                                       pathSizeBuffer.position(0);
                                       pathRetVal = FMODStudio.FMOD_Studio_EventDescription_GetPath(ptr, pathBuffer, pathSizeBuffer);
                                       if (pathRetVal == 0) {
                                          // The reported size counts the terminating zero byte, so
                                          // one byte fewer is copied. A size of 9 gives an
                                          // 8-character path.
                                          byte[] pathBytes = new byte[pathSize - 1];
                                          pathBuffer.get(pathBytes);
                                          String path = new String(pathBytes, StandardCharsets.UTF_8);
                                          Log.LOGGER.info("    - " + path);
                                       } else {
                                          Log.LOGGER.warn("  Event " + i + ": GetPath (2nd call) failed with code " + pathRetVal);
                                       }
                                    } else {
                                       Log.LOGGER.warn("  Event " + i + ": Invalid path length " + pathSize);
                                    }
                                 } else {
                                    Log.LOGGER.warn("  Event " + i + ": GetPath failed with code " + pathRetVal);
                                 }
                              }
                           } catch (Exception e) {
                              Log.LOGGER.warn("  Event " + i + ": Exception - " + e.getMessage());
                              e.printStackTrace();
                           }
                        }
                     } else {
                        Log.LOGGER.info("  No events in this bank");
                     }
                  }
               } catch (Exception e) {
                  Log.LOGGER.error("Failed to load bank file " + f.getAbsolutePath(), e);
               }
            }
         }

      }
   }

   public void preInit(FMLPreInitializationEvent event) {
      // The match is case-insensitive. Only soundsEnabled is cleared; FMOD setup and
      // bank loading still run.
      if (GpuInfo.renderer.toLowerCase().contains("intel") || GpuInfo.vendor.toLowerCase().contains("intel") || GpuInfo.renderer.toLowerCase().contains("amd") || GpuInfo.vendor.toLowerCase().contains("ati technologies")) {
         soundsEnabled = false;
      }

      ((ModBootstrap)ModClient.getInstance().getRegistry()).register(new ClientModuleRegistrar());
      Keyboard.populateKeyLookupTables();
      this.initKeyBindings();
      ClientEventHandler.setup();
      FmodStudio.init();
      loadBanks(new File("FGMAssets/sounds"));
      if (soundsEnabled) {
         SoundPlayer.play(SOUND_ORDER);
      }

      ClientModule.register(new AmbientClientModule("AmbientClientModule", ModuleSide.CLIENT));
      ClientModule.register(new BardsClientModule("BardsClientModule", ModuleSide.CLIENT));
      ClientModule.register(new ClansClientModule("ClansClientModule", ModuleSide.CLIENT));
      ClientModule.register(new WeaponsClientModule("WeaponsClientModule", ModuleSide.CLIENT));
      ClientModule.register(new DecorClientModule("DecorClientModule", ModuleSide.CLIENT));
      ClientModule.register(new RegionsClientModule("RegionsClientModule", ModuleSide.CLIENT));
      ClientModule.register(new DiscordClientModule("DiscordClientModule", ModuleSide.CLIENT));
      ClientModule.register(new gui.GuiModule("GuiClientModule", ModuleSide.CLIENT));
      ClientModule.register(new NpcsUtilsClientModule("NpcsUtilsClientModule", ModuleSide.CLIENT));
      ClientModule.register(new AdminClientModule("AdminClientModule", ModuleSide.CLIENT));
      ClientModule.register(new ItemModule("DonateClientModule", ModuleSide.CLIENT));
      ClientModule.register(new ChatClientModule("ChatClientModule", ModuleSide.CLIENT));
      ClientModule.register(new CaseClientModule("CaseClientModule", ModuleSide.CLIENT));
      ClientModule.register(new CargoClientModule("CargoClientModule", ModuleSide.CLIENT));
      ClientModule.register(new ZonesClientModule("ZonesClientModule", ModuleSide.CLIENT));
      // Runs after all the registrations above, so every module listed in clientModules gets
      // preInit.
      Iterator iterator = clientModules.iterator();

      while(iterator.hasNext()) {
         ClientModule module = (ClientModule)iterator.next();
         module.preInit(event);
      }

      (new CullingThread()).start();
      camera = new Camera(128, new RenderState());
      cullRunnable = new SceneState(camera, Collections.EMPTY_SET);
      cullThread = new Thread(cullRunnable, "CullThread");
      // The handler only prints the trace. The thread is not restarted and culling stops.
      cullThread.setUncaughtExceptionHandler((thread, ex) -> {
         System.out.println("The CullingThread has crashed! Please report the following stacktrace!");
         ex.printStackTrace();
      });
      cullThread.start();
      FMLCommonHandler.instance().bus().register(new CullEventListener());
      CullHandler cullHandler = new CullHandler(modClient);
      FMLCommonHandler.instance().bus().register(cullHandler);
      // Registered on both buses so it receives FML events and Forge bus events.
      MinecraftForge.EVENT_BUS.register(cullHandler);
      ClientTickHandler tickHandler = new ClientTickHandler();
      FMLCommonHandler.instance().bus().register(tickHandler);
      MinecraftForge.EVENT_BUS.register(tickHandler);
      RenderHandler renderHandler = new RenderHandler();
      MinecraftForge.EVENT_BUS.register(renderHandler);
      FMLCommonHandler.instance().bus().register(renderHandler);
      this.register(new ModelSetup());
      this.register(new TextureLoader());
      this.register(new TextureEvents());
      this.register(new ModelCleanup());
      ClientMod.init();
      RenderingRegistry.registerEntityRenderingHandler(TriggerRegionEntity.class, new TriggerRegionRenderer());
      Iterator typeIterator = Log.entityTypes.values().iterator();

      while(typeIterator.hasNext()) {
         ArtefactArmor type = (ArtefactArmor)typeIterator.next();
         RendererRegistry.register(type, new ArtefactItemRenderer(type.texName, type.texName));
      }

      RendererRegistry.register(ModBlocks.fortress, new FortressBlockRenderer());
      RendererRegistry.register(ModItems.airdrop, new AirdropRenderer());
      // This is a new instance, separate from the one passed to RendererRegistry on the line
      // above.
      this.register(new AirdropRenderer());
      RenderingRegistry.registerEntityRenderingHandler(EntityBolt.class, new BoltRenderer());
      PlayerRendererPatch.init();
      Log.LOGGER.info("ClientProxy loaded!");
   }

   public void init(FMLInitializationEvent event) {
      Iterator iterator = clientModules.iterator();

      while(iterator.hasNext()) {
         ClientModule module = (ClientModule)iterator.next();
         module.init(event);
      }

      RendererRegistry.register(ModBlocks.coinBlock, new CoinBlockRenderer());
      RendererRegistry.register(ModBlocks.pedestal, new PedestalRenderer());
      RendererRegistry.register(ModItems.clientPostItem, new ClientPostHandler());
      // The game-event handler (fgm.EventHandler) goes on the buses through its client proxy.
      new gui.EventsClientProxy().init(event);
   }

   private void initKeyBindings() {
      ModKeyBindings.register(new KeyInputHandler());
   }

   /**
    * ctx is ignored. The client's own player is always returned.
    */
   public EntityClientPlayerMP getContext(MessageContext ctx) {
      return Minecraft.getMinecraft().thePlayer;
   }

   public void registerClient() {
      // A new PlayerState is created only while no world is present. Otherwise the existing value
      // is kept, and it may still be null.
      if (Minecraft.getMinecraft().theWorld == null) {
         playerState = new PlayerState();
      }

   }

   /**
    * Linearly interpolates between the previous and current tick position. With prevX 10, x 12 and
    * partialTicks 0.25, x comes out as 10.5. The last three entries are always zero, and all six
    * are zero when playerState or its camera is null.
    */
   public static float[] computePosition(float partialTicks) {
      if (playerState != null && playerState.camera != null) {
         float x = playerState.prevX + (playerState.x - playerState.prevX) * partialTicks;
         float y = playerState.prevY + (playerState.y - playerState.prevY) * partialTicks;
         float z = playerState.prevZ + (playerState.z - playerState.prevZ) * partialTicks;
         return new float[]{x, y, z, 0.0F, 0.0F, 0.0F};
      } else {
         return new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      }
   }

   public static boolean isPlayerReady() {
      if (ClientState.player == null) {
         return false;
      } else {
         // A null further down the player.status chain is caught and reported as not ready, rather
         // than propagating.
         try {
            return ClientState.player.getStatus().isReady();
         } catch (NullPointerException e) {
            Log.LOGGER.error("Player is null", e);
            return false;
         }
      }
   }

   /**
    * The object goes on both the FML bus and the Forge bus, so it must be safe to receive events
    * from either.
    */
   public void register(Object object) {
      FMLCommonHandler.instance().bus().register(object);
      MinecraftForge.EVENT_BUS.register(object);
   }
}
