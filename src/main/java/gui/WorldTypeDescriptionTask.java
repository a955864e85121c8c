/*
 * Callable that formats a world's terrain type ID, name, generator version and map-features flag
 * into one line of text.
 */
package gui;

import java.util.concurrent.Callable;
import net.minecraft.world.storage.WorldInfo;

class WorldTypeDescriptionTask implements Callable {
   private static final String CLASS_TAG = "CL_00000589";

   final WorldInfo worldInfo;

   WorldTypeDescriptionTask(WorldInfo worldInfo) {
      this.worldInfo = worldInfo;
   }

   public String describe() {
      // %02d zero-pads the type ID, so ID 1 with version 0 prints as "ID 01 - <name>, ver 0.
      // Features enabled: true".
      return String.format("ID %02d - %s, ver %d. Features enabled: %b",
              worldInfo.getTerrainType().getWorldTypeID(),
              worldInfo.getTerrainType().getWorldTypeName(),
              worldInfo.getTerrainType().getGeneratorVersion(),
              worldInfo.isMapFeaturesEnabled());
   }

   @Override
   public Object call() {
      return this.describe();
   }
}
