package gui;

import net.minecraft.util.ResourceLocation;

/** A texture read from the game's resources into a GL name the caller has made. */
public class TextureEntry extends TextureEntryFile {
	public TextureEntry(String name, ResourceLocation location) {
		super(name, null, location);
	}
}
