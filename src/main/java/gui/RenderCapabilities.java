package gui;

import net.minecraft.client.Minecraft;

/**
 * What the client's video settings let the renderer use.
 */
public class RenderCapabilities {

    /** The "use VBOs" video setting: textures then go through a buffer (BufferedTextureUploader). */
    public static boolean isVboEnabled() {
        return Minecraft.getMinecraft().gameSettings.useVbo;
    }
}
