package gui;

import com.google.common.cache.CacheLoader;
import com.mojang.authlib.GameProfile;

import java.util.Map;

/**
 * Keys must be GameProfile instances; any other key type fails the cast in load.
 */
class ProfileTextureCacheLoader extends CacheLoader {
   private static final String LOADER_ID = "CL_00001829";

   ProfileTextureCacheLoader(ProfileContext context) {
   }

   public Map loadTextures(GameProfile profile) {
      return ModClient.getInstance().getSessionService().getTextures(profile, false);
   }

   public Object load(Object key) {
      return this.loadTextures((GameProfile)key);
   }
}
