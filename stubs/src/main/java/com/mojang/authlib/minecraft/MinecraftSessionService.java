// Stand-in for Mojang authlib's MinecraftSessionService (com.mojang.authlib.minecraft): the sign-in
// service that knows a profile's skin and cape textures.
package com.mojang.authlib.minecraft;

import java.util.Map;

import com.mojang.authlib.GameProfile;

public interface MinecraftSessionService {
    Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure);

    /** The profile with its properties (its textures among them) filled in by the service; none is reachable here, so as it is. */
    default GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure) {
        return profile;
    }
}
