// Stand-in for Minecraft's resource manager: reads "assets/<domain>/<path>" from the classpath,
// where a mod's jar keeps its assets.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ClasspathResourceManager implements IResourceManager {

    public Set getResourceDomains() {
        return Collections.emptySet();
    }

    public IResource getResource(ResourceLocation location) throws IOException {
        String name = "assets/" + location.getDomain() + "/" + location.getPath();
        final InputStream in = getClass().getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new FileNotFoundException(location.toString());
        }
        return new IResource() {
            public InputStream getInputStream() {
                return in;
            }
        };
    }

    public List getAllResources(ResourceLocation location) throws IOException {
        return Collections.singletonList(getResource(location));
    }
}
