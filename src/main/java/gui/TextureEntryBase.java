package gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.renderer.texture.TextureUtil;
import org.lwjglx.opengl.GL11;

/**
 * A texture the TextureLoader loads in two steps: prepare reads and decodes its image (on a worker
 * thread), upload sends it to its GL texture (on the render thread) and marks its name loaded.
 * An image that cannot be read is reported and nothing is uploaded.
 */
public abstract class TextureEntryBase {
	protected final String name;
	protected BufferedImage image;
	private int textureId = -1;

	protected TextureEntryBase(String name, BufferedImage image) {
		this.name = name;
		this.image = image;
	}

	/** Opens the image's bytes. */
	protected abstract InputStream open() throws IOException;

	public void prepare() {
		if (image != null) {
			return;
		}
		try (InputStream in = open()) {
			image = TextureUtil.readBufferedImage(in);
		} catch (IOException e) {
			System.err.println("Texture " + name + " not loaded: " + e.getMessage());
		}
	}

	public void upload() {
		if (image == null) {
			return;
		}
		if (textureId == -1) {
			textureId = GL11.glGenTextures();
		}
		TextureUtil.uploadTextureImage(textureId, image);
		TextureLoader.loadedNames.add(name);
	}

	public void setTextureId(int textureId) {
		this.textureId = textureId;
	}
}
