/*
 * Runnable that hands skin and cape textures from a map to the callback target held by a
 * TextureLoadTask, passing that task's callback along with each texture. The map is keyed by
 * MinecraftProfileTexture.Type. The skin is always handed over before the cape, and a type missing
 * from the map is skipped.
 */
package gui;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;

class SkinTextureLoader implements Runnable
{
    private static final String classId = "CL_00001826";
    /**
     * Raw map whose values are cast to MinecraftProfileTexture when read, so any other value type
     * fails in run.
     */
    final HashMap textures;
    final TextureLoadTask callback;

    SkinTextureLoader(TextureLoadTask callback, HashMap callbackIn)
    {
        this.callback = callback;
        this.textures = callbackIn;
    }

    @Override
    public void run()
    {
        if (this.textures.containsKey(MinecraftProfileTexture.Type.SKIN))
        {
            this.callback.callbackTarget.func_152789_a((MinecraftProfileTexture)this.textures.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN, this.callback.callback);
        }

        if (this.textures.containsKey(MinecraftProfileTexture.Type.CAPE))
        {
            this.callback.callbackTarget.func_152789_a((MinecraftProfileTexture)this.textures.get(MinecraftProfileTexture.Type.CAPE), MinecraftProfileTexture.Type.CAPE, this.callback.callback);
        }
    }
}
