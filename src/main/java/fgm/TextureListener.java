package fgm;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;

/**
 * Client-only under FML, so server-side code must not reference it.
 */
@SideOnly(Side.CLIENT)
public interface TextureListener
{
    /**
     * Signal that a texture has been loaded and is ready for use.
     */
    void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation location);
}
