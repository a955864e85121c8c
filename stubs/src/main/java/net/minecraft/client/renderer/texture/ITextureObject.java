// Stand-in for Minecraft's ITextureObject: a texture that the texture manager loads and binds.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;

public interface ITextureObject {

    void loadTexture(IResourceManager resourceManager) throws IOException;

    int getGlTextureId();
}
