package gui;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;

/**
 * Loads each texture the map holds; a missing type is skipped, and the skin is always requested
 * before the cape.
 */
class SkinTextureLoader implements Runnable
{
    private static final String classId = "CL_00001826";
    final HashMap textures;
    final Callback callback;

    /**
     * The second argument is the texture map keyed by MinecraftProfileTexture.Type.
     */
    SkinTextureLoader(Callback callback, HashMap callbackIn)
    {
        this.callback = callback;
        this.textures = callbackIn;
    }

    @Override
    public void run()
    {
        if (this.textures.containsKey(MinecraftProfileTexture.Type.SKIN))
        {
            this.callback.textureLoader.loadTexture((MinecraftProfileTexture)this.textures.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN, this.callback.urlProvider);
        }

        if (this.textures.containsKey(MinecraftProfileTexture.Type.CAPE))
        {
            this.callback.textureLoader.loadTexture((MinecraftProfileTexture)this.textures.get(MinecraftProfileTexture.Type.CAPE), MinecraftProfileTexture.Type.CAPE, this.callback.urlProvider);
        }
    }
}
