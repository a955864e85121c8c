package gui;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import net.minecraft.util.ResourceLocation;

/**
 * Hands out URLs for one resource location: opening one reads the resource through the game's
 * resource manager ({@link ResourceUrlConnection}).
 */
class ResourceUrlHandler extends URLStreamHandler {
    final ResourceLocation location;

    ResourceUrlHandler(ResourceLocation location) {
        this.location = location;
    }

    @Override
    protected URLConnection openConnection(URL url) {
        return new ResourceUrlConnection(this, url);
    }
}
