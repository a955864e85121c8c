// Stand-in for Minecraft's IResource: an asset opened through the resource manager.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {

    InputStream getInputStream();
}
