// Stand-in for Minecraft's SimpleTexture: a texture read from one image asset through the resource
// manager. No GPU: the image is decoded and the texture gets a GL name.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.lwjglx.opengl.GL11;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class SimpleTexture extends AbstractTexture {
    protected final ResourceLocation textureLocation;

    public SimpleTexture(ResourceLocation textureLocation) {
        this.textureLocation = textureLocation;
    }

    @Override
    public void loadTexture(IResourceManager resourceManager) throws IOException {
        deleteGlTexture();
        try (InputStream in = resourceManager.getResource(textureLocation).getInputStream()) {
            if (ImageIO.read(in) == null) {
                throw new IOException("not an image: " + textureLocation);
            }
        }
        glTextureId = GL11.glGenTextures();
    }
}
