package gui;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;

/**
 * Package-private, so only code in gui can create or register it.
 */
class ReloadListener implements IResourceManagerReloadListener {

    // Passes the reloaded resource manager on to the resource loader
    @Override
    public void onResourceManagerReload(IResourceManager resourceManager) {
		ResourceLoader.reload(resourceManager);
	}
}
