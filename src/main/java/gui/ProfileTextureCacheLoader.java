/*
 * Guava cache loader that maps a GameProfile key to its texture map, fetched from the object
 * returned by func_152347_ac with false passed; load casts the untyped key, so a non-GameProfile
 * key throws ClassCastException.
 */
package gui;

import com.google.common.cache.CacheLoader;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.SkinManager;

import java.util.Map;

class ProfileTextureCacheLoader extends CacheLoader {
   private static final String LOADER_ID = "CL_00001829";

   ProfileTextureCacheLoader(SkinManager skinManager) {
   }

   public Map loadTextures(GameProfile profile) {
      return Minecraft.getMinecraft().func_152347_ac().getTextures(profile, false);
   }

   public Object load(Object key) {
      return this.loadTextures((GameProfile)key);
   }
}
