package gui;

import fgm.AssetIndex;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.minecraft.util.ResourceLocation;

/**
 * A project resource.
 */
@Getter
@RequiredArgsConstructor
public class ResourceFile {

    private final File parentDirectory;
    /** The file associated with this resource. */
    private final File file;
    /** The base name of this resource. */
    private final String baseName;
    /** The extension of this resource. */
    private final String extension;
    /** The filename of this resource. */
    private final String fileName;

    /** The path this resource was created from. */
    private String path;

    /**
     * Create a new resource file.  The path supplied is relative to the
     * resources directory (see {@link ResourceRoot}).
     */
    public ResourceFile(String path) {
        file = AssetIndex.getInstance().resolvePath(path).toFile();
        parentDirectory = file.getParentFile();
        fileName = file.getName();
        // The name must contain a dot, or index 1 is out of range and construction throws. For
        // "a.tar.gz", baseName is "a" and extension is "tar".
        baseName = fileName.split("\\.")[0];
        extension = fileName.split("\\.")[1];
        this.path = path;
    }

    /**
     * Get an input stream for this resource file.
     */
    public InputStream getInputStream() {
        try {
            // If the file is missing, the stack trace is printed and null is returned, so callers
            // must check for null.
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ResourceLocation toResourceLocation() {
        return new ResourceLocation("resources", path);
    }

}
