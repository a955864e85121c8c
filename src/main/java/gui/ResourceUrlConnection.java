/*
 * URL connection whose content comes from the game's resource manager at the location stored in
 * its handler. connect does nothing, and each getInputStream call opens the resource anew.
 */
package gui;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import net.minecraft.client.Minecraft;

class ResourceUrlConnection extends URLConnection {
  private static final String __OBFID = "CL_00001144";


  final ResourceUrlHandler resource;

  ResourceUrlConnection(ResourceUrlHandler resource, URL url) {
    super(url);
    this.resource = resource;
  }

  @Override
  public void connect() {
  }

  @Override
  public InputStream getInputStream() throws IOException {
    return Minecraft.getMinecraft().getResourceManager().getResource(resource.location).getInputStream();
  }
}
