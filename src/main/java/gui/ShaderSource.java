package gui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file of the mod's assets (FGMAssets/assets/resources): a shader source, a font's metrics, a
 * decoration config. Made from its path there, or from a file the asset scan found (its folder, key
 * (the name before the first dot) and extension). A missing file reads as empty.
 */
public class ShaderSource {

    private static final String RESOURCE_DIR = "FGMAssets/assets/resources/";

    private final File directory;
    private final File file;
    private final String key;
    private final String extension;

    public ShaderSource(String path) {
        this(null, new File(RESOURCE_DIR, path), path, path.substring(path.lastIndexOf('.') + 1), path);
    }

    public ShaderSource(File directory, File file, String key, String extension, String fileName) {
        this.directory = directory;
        this.file = file;
        this.key = key;
        this.extension = extension;
    }

    public String getName() {
        return key;
    }

    public String getKey() {
        return key;
    }

    public String getExtension() {
        return extension;
    }

    public File getDirectory() {
        return directory;
    }

    public File getFile() {
        return file;
    }

    public InputStream openStream() throws IOException {
        if (!file.isFile()) {
            System.err.println("Missing asset " + file);
            return new ByteArrayInputStream(new byte[0]);
        }
        return new FileInputStream(file);
    }
}
