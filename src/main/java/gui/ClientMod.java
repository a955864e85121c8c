/*
 * Holds client-side tuning constants and the shared key objects, and runs client setup. preInit
 * dispatches the context only when the current world is remote, syncs the client keys, then calls
 * updateServer. updateServer notifies ServerEvents only when the integrated server instance
 * differs from the one last seen. init registers the four key bindings on every call, but enables
 * client options and logs the load message only on its first call, guarded by the static
 * initialized flag.
 */
package gui;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLLog;

import net.minecraft.server.MinecraftServer;
import fgm.ClientEventHandler;
import fgm.ModInfo;

/**
 * 模组客户端类
 */
public abstract class ClientMod extends ModBase {
  public static final float DEFAULT_SCALE = 30e-2f;
  public static final double EDGE_OFFSET = 2e-1;
  public static final double ARM_OFFSET = 1.4e-1;
  public static final double SNEAK_OFFSET = 1e-1;
  public static final double HEAD_OFFSET = 8e-2;
  public static final double BODY_OFFSET = 5e-2;
  public static final double EPSILON = 1e-2;
  public static final double LEG_OFFSET = 1.7e-1;
  public static final float FULL_SCALE = 1.0f;
  public static final float MID_SCALE = 0.65f;
  public static final float LOW_SCALE = 0.6f;
  public static final float LOWER_SCALE = 0.55f;
  public static final float TINY_SCALE = 0.546f;
  public static final float HIGH_SCALE = 0.91f;
  public static final float NEAR_ONE = 0.999f;
  public static final float INV_SCALE = 1.4285715f;
  public static final float SMALL_STEP = 0.05f;

  public static final KeyCategory keyCategory = new KeyCategory();
  public static final ClientKeys clientKeys = new ClientKeys();
  public static final KeyBindings keyBindings = new KeyBindings();
  /**
   * Starts as the same object as clientKeys; it is not final, so it can be reassigned.
   */
  public static ModSettings modSettings = clientKeys;

  /** 初始化完成 */
  private static boolean initialized = false;
  /** 最后服务端 */
  private static MinecraftServer lastServer = null;

  public static void preInit() {
    ModContext context = ModContext.get();
    if (context.world != null && context.world.isRemote) {
      ContextDispatcher.dispatch(context);
    }
    clientKeys.sync();
    updateServer();
  }

  /**
   * 模组客户端加载
   */
  public static void init() {
    if (!initialized) {
      ClientOptions.setEnabled(true);
    }
    ClientRegistry.registerKeyBinding(clientKeys.key1);
    ClientRegistry.registerKeyBinding(clientKeys.key2);
    ClientRegistry.registerKeyBinding(clientKeys.key3);
    ClientRegistry.registerKeyBinding(clientKeys.key4);
    // The key bindings above are registered again on each call; only the logging below runs once.
    if (initialized) return;
    initialized = true;
    System.out.println(ModInfo.LOAD_MESSAGE);
    FMLLog.getLogger().info(ModInfo.LOAD_MESSAGE);
  }

  /** 服务端实例变化时发送通知 */
  public static void updateServer() {
    MinecraftServer server = MinecraftServer.getServer();
    // Reference comparison makes the notify fire once per new server instance. A null server sends
    // nothing but still resets lastServer, so a later server counts as new.
    if (server != null && server != lastServer) {
      ServerEvents.notify(ClientKeys.SERVER_START,
          server.getGameType().getID(), clientKeys);
    }
    lastServer = server;
  }

  public static void registerClass() {
    register(ClientEventHandler.class);
  }
}
