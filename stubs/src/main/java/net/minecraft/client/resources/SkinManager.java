// Stand-in for Minecraft's SkinManager (net.minecraft.client.resources): loads players' skins and capes;
// with no skin server here it fetches none.
package net.minecraft.client.resources;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class SkinManager {
    /** The sign-in service the textures of a profile are asked of: the client's. */
    public final MinecraftSessionService sessionService = Minecraft.getMinecraft().func_152347_ac();

    /** Told when a skin or cape of a profile is loaded. */
    public interface SkinAvailableCallback {
    }

    /** Loads the texture and tells the callback; no skin server is reachable, so nothing is fetched. */
    public ResourceLocation func_152789_a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, SkinAvailableCallback callback) {
        return null;
    }
}
