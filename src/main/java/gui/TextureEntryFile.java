package gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** A texture read from the game's resources (resource packs included). */
public class TextureEntryFile extends TextureEntryBase {
	protected final ResourceLocation location;

	public TextureEntryFile(String name, BufferedImage image, ResourceLocation location) {
		super(name, image);
		this.location = location;
	}

	@Override
	protected InputStream open() throws IOException {
		return Minecraft.getMinecraft().getResourceManager().getResource(location).getInputStream();
	}
}
