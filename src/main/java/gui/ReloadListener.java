package gui;

/**
 * Package-private, so only code in gui can create or register it.
 */
class ReloadListener implements ResourceReloadListener {

    // Passes the reloaded resource manager on to the resource loader
    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
		ResourceLoader.reload(resourceManager);
	}
}
