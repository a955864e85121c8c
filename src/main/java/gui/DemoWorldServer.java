/*
 * Server world that always loads with one fixed demo configuration rather than caller-chosen
 * settings, and every instance shares the same static settings object.
 */
package gui;

import net.minecraft.server.MinecraftServer;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldSettings.GameType;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.ISaveHandler;

public class DemoWorldServer extends WorldServer {
   /**
    * The seed comes from the string's hashCode widened to long, so it is identical on every run
    * because String.hashCode is specified by the language.
    */
   private static final long SEED = "North Carolina".hashCode();
   /**
    * Survival mode and default world type, with a bonus chest enabled at spawn.
    */
   public static final WorldSettings DEMO_SETTINGS = (new WorldSettings(SEED, GameType.SURVIVAL, true, false, WorldType.DEFAULT)).enableBonusChest();
   private static final String CLASS_ID = "CL_00001428";

   public DemoWorldServer(MinecraftServer server, ISaveHandler saveHandler, String worldName, int dimension, Profiler profiler) {
      super(server, saveHandler, worldName, dimension, DEMO_SETTINGS, profiler);
   }
}
