// Stand-in for Minecraft's DynamicTexture: a texture made from an image in memory and uploaded to
// its GL texture when the texture manager loads it.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import net.minecraft.client.resources.IResourceManager;

public class DynamicTexture extends AbstractTexture {
    private final BufferedImage image;

    public DynamicTexture(BufferedImage image) {
        this.image = image;
    }

    @Override
    public void loadTexture(IResourceManager resourceManager) {
        TextureUtil.uploadTextureImageAllocate(getGlTextureId(), image, false, false);
    }
}
