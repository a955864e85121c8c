package gui;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * Opens the resource at a path; failures surface as IOException.
 */
public interface ResourceLoader
{
	InputStream getResourceStream(String path) throws IOException;

	/** The loader over the host's resource manager as it stood at its last reload. */
	AtomicReference<ResourceLoader> CURRENT = new AtomicReference<ResourceLoader>();

	/** Called on each resource reload: paths ("domain:path") are then opened through that manager. */
	static void reload(IResourceManager manager)
	{
		CURRENT.set(path -> manager.getResource(new ResourceLocation(path)).getInputStream());
	}
}
