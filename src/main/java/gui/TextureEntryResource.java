package gui;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

/** A texture read from the mod's own jar (assets/domain/path on the class path). */
public class TextureEntryResource extends TextureEntryBase {
	private final ResourceLocation location;

	public TextureEntryResource(String name, BufferedImage image, ResourceLocation location) {
		super(name, image);
		this.location = location;
	}

	@Override
	protected InputStream open() throws IOException {
		String path = "/assets/" + location.getDomain() + "/" + location.getPath();
		InputStream in = TextureEntryResource.class.getResourceAsStream(path);
		if (in == null) {
			throw new FileNotFoundException(path);
		}
		return in;
	}
}
