package gui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A texture read from a file on disk. */
public class TextureEntryFromFile extends TextureEntryBase {
	private final File file;

	public TextureEntryFromFile(String name, BufferedImage image, File file) {
		super(name, image);
		this.file = file;
	}

	@Override
	protected InputStream open() throws IOException {
		return new FileInputStream(file);
	}
}
