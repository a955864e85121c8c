// Stand-in for Minecraft's IResourceManagerReloadListener: told when the resource manager reloads.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {

    void onResourceManagerReload(IResourceManager resourceManager);
}
