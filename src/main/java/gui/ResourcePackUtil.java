package gui;

import java.io.File;

public class ResourcePackUtil {
	/**
	 * Returns the client's field directly, with no copy or existence check.
	 */
	public static File getResourcePackFile(GameClient client) {
		return client.resourcePackFile;
	}
}
