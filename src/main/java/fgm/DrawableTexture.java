/*
 * Wraps a texture resource: loadTexture reads the resource at the location into a TextureHolder,
 * and deleteGlTexture uploads that holder with the current variant, caches this object in
 * ResourceCache.map under its name, then frees the holder's data. Set variant before
 * deleteGlTexture, since the upload uses it and variantState keeps it.
 */
package fgm;

import java.io.IOException;

import lombok.Setter;

import org.lwjglx.LWJGLException;
import org.lwjglx.opengl.SharedDrawable;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.resources.IResourceManager;
import gui.TextureHolder;

public class DrawableTexture extends AbstractTexture {

	private final String name;
	private final ResourceLocation location;
	private final TextureHolder holder;
	@Setter
	public int variant;
	private int variantState;
	@Setter
	public SharedDrawable drawable;

	public DrawableTexture(final String name, final ResourceLocation location) {
		this.name = name;
		this.holder = new TextureHolder();
		this.location = location;
	}

	@Override
	public void loadTexture(IResourceManager manager) throws IOException {
		try {
			holder.load(Minecraft.getMinecraft().getResourceManager().getResource(location).getInputStream());
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	public void deleteGlTexture() {

		// Only the first texture cached under a name uploads. A later one with the same name skips
		// the upload but still releases its holder, so the cached object keeps its own
		// variantState.
		if (!ResourceCache.map.containsKey(name)) {
			this.variantState = variant;
			TextureUploader.upload(holder, variant);

			ResourceCache.map.put(name, this);
		}
		holder.release();
		TextureQueue.pending.remove(name);
	}

	private void releaseContext() {
		try {
			drawable.releaseContext();
			drawable.destroy();
			this.drawable = null;
		} catch (LWJGLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	public int getVariantState() {
		return variantState;
	}

	public TextureHolder getHolder() {
		return holder;
	}
}
