// Stand-in for Minecraft's TextureManager: keeps the loaded textures by location and the one last
// bound; no GPU, so binding only records it.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {

    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();
    private final IResourceManager resourceManager;
    private ResourceLocation bound;

    public TextureManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void bindTexture(ResourceLocation location) {
        bound = location;
    }

    public boolean isBound(ResourceLocation location) {
        return location.equals(bound);
    }

    /** Loads the texture and keeps it under the location; false when its data cannot be read. */
    public boolean loadTexture(ResourceLocation location, ITextureObject texture) {
        try {
            texture.loadTexture(resourceManager);
        } catch (IOException e) {
            return false;
        }
        textures.put(location, texture);
        return true;
    }

    /** Forgets the texture kept under the location. */
    public void deleteTexture(ResourceLocation location) {
        textures.remove(location);
    }

    public ITextureObject getTexture(ResourceLocation location) {
        return textures.get(location);
    }
}
