/*
 * Exposes the client's resource pack File field through a static accessor.
 */
package gui;

import java.io.File;
import net.minecraft.client.Minecraft;

public class ResourcePackUtil {
	public static File getResourcePackFile(Minecraft client) {
		return client.resourcePackFile;
	}
}
