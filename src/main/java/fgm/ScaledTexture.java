package fgm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureManager;

import gui.TextureResource;

/**
 * A texture of the registry kept for the scale the GUI is drawn at: a new scale loads it again
 * (the counter counts those loads).
 */
public class ScaledTexture {
	private final TextureResource resource;
	private final Counter counter = new Counter();
	private float scale = Float.NaN;

	public ScaledTexture(TextureResource resource) {
		this.resource = resource;
	}

	public void update(float newScale) {
		if (newScale == scale) {
			return;
		}
		scale = newScale;
		TextureManager manager = Minecraft.getMinecraft().getTextureManager();
		manager.deleteTexture(resource);
		manager.loadTexture(resource, new SimpleTexture(resource));
		counter.count++;
	}

	public Counter getCounter() {
		return counter;
	}

	/** How many times the texture was loaded for a new scale. */
	public static class Counter {
		private int count;

		public int getCount() {
			return count;
		}
	}
}
